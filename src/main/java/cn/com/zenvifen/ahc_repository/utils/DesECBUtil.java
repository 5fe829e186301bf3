/*
 * Encrypts a string with DES in ECB mode and PKCS5 padding under a fixed key, returning Base64
 * without line breaks so the text can go straight into a request field.
 */
package cn.com.zenvifen.ahc_repository.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES/ECB 加密：密码类字段发送前用它加密，结果为 Base64 字符串。
 * The server side must use the same 8-byte key.
 */
public class DesECBUtil {

    private static final String KEY = "zenvifen";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String encrypt(String data) throws Exception {
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // DESKeySpec takes the first 8 bytes of the key's UTF-8 form.
        cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generateSecret(new DESKeySpec(KEY.getBytes(UTF_8))));
        return Base64.encodeToString(cipher.doFinal(data.getBytes(UTF_8)), Base64.NO_WRAP);
    }
}
