/*
 * Builds a signed argument map. The constructor sorts the caller's parameters by key into a
 * "k=v&..." string and appends a timestamp, a random nonce and the app secret. It lowercases that
 * string and stores its MD5 hex as auth_sign, next to the parameters, timestamp and nonce.
 * getFormatArgs returns the live map, so the sign does not cover edits made after construction.
 */
package cn.com.zenvifen.ahc_repository.mciLifeModel;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class MciGetMapModel {
    private static final String AUTH_TIME_STAMP_KEY = "auth_time_stamp";
    private static final String AUTH_NONCE_KEY = "auth_nonce";
    private static final String AUTH_SIGN_KEY = "auth_sign";
    private static final String APP_SECRET_KEY = "app_secret";
    /**
     * Enters only the signed string and is never put into formatArgs.
     */
    private static final String APP_SECRET_VALUE = "YOUR_APP_SECRET";// APP申请的app_secret

    private Map<String, Object> formatArgs;

    /**
     * @param params 参数
     */
    public MciGetMapModel(Map<String, Object> params) {
        // 1.通用验证参数，参与签名计算
        long timeStamp = System.currentTimeMillis();
        String authTimeStamp = timeStamp + "";// 加密时的时间戳
        // Gives 32 hex characters once the dashes of a random UUID are removed.
        String authNonce = UUID.randomUUID().toString().replace("-", "");// 随机生成的UUID

        // 2.把所有参数放入一个Map中，并对参数进行排序
        formatArgs = new HashMap<>();
        String formattedArgs = "";
        if (params != null && params.size() > 0) {
            formatArgs.putAll(params);// 先把参数添加进去
            // Sorting covers only the caller's keys; the auth keys always follow in a fixed order.
            // Example: {b=2, a=1} is signed as
            // "a=1&b=2&auth_time_stamp=...&auth_nonce=...&app_secret=..." before lowercasing.
            Map<String, Object> sortedArgs = sortMapByKey(params);// 再把所有参数进行排序
            formattedArgs = getUrlParamsByMap(sortedArgs);
        }

        // 3.添加验证相关参数及签名
        //拼接源字符串
        String tempParams = formattedArgs + (TextUtils.isEmpty(formattedArgs) ? "" : "&")
                + AUTH_TIME_STAMP_KEY + "=" + authTimeStamp
                + "&" + AUTH_NONCE_KEY + "=" + authNonce
                + "&" + APP_SECRET_KEY + "=" + APP_SECRET_VALUE;
        //转小写
        String authSign = tempParams.toLowerCase();
        // These puts run after putAll, so a caller key with one of these names is replaced in the
        // map even though its own value was signed.
        formatArgs.put(AUTH_TIME_STAMP_KEY, authTimeStamp);
        formatArgs.put(AUTH_NONCE_KEY, authNonce);
        formatArgs.put(AUTH_SIGN_KEY, md5(authSign));
    }

    /**
     * 将map型转为请求参数型
     *
     * @param data
     * @return
     */
    public static String getUrlParamsByMap(Map<String, Object> data) {
        // An empty map also yields an empty string. Values pass through string concatenation, so a
        // null value becomes "null".
        if (data == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue());
            sb.append("&");
        }
        String s = sb.toString();
        if (s.endsWith("&")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * md5 摘要，16进制输出
     */
    @NonNull
    public static String md5(String param) {
        if (TextUtils.isEmpty(param)) return "";

        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(param.getBytes());

            StringBuilder hex = new StringBuilder();
            // Each byte becomes two lowercase hex digits, padded with a 0 below 0x10 (0x0a gives
            // "0a"), so the result has 32 characters.
            for (byte b : hash) {
                if ((b & 0xFF) < 0x10) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(b & 0xFF));
            }

            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 对map的排序，按key（参数名）进行升序排序
     */
    private Map<String, Object> sortMapByKey(Map<String, Object> paramsMap) {
        // Returns null for empty input; the constructor calls it only with a non-empty map.
        if (paramsMap == null || paramsMap.isEmpty()) {
            return null;
        }

        Map<String, Object> result = new TreeMap<>(new MapKeyComparator());
        result.putAll(paramsMap);
        return result;
    }

    public Map<String, Object> getFormatArgs() {
        return formatArgs;
    }


    /**
     * Matches natural String order, case-sensitive by UTF-16 code unit, so "B" sorts before "a"; a
     * null key would throw.
     */
    class MapKeyComparator implements Comparator<String> {
        @Override
        public int compare(String str1, String str2) {
            return str1.compareTo(str2);
        }
    }
}
