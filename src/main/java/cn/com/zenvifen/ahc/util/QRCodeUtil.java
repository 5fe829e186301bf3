/*
 * Renders text as a QR code bitmap with ZXing. The content is encoded into a BitMatrix of the
 * requested size, and each module is copied into an ARGB_8888 Bitmap as one of two colours.
 * createQRCode fixes the character set, error correction, margin and black-on-white colours, while
 * createQRCodeWithOptions lets each be chosen. Both return null when the content is empty, a size
 * is not positive, or encoding throws WriterException.
 */
package cn.com.zenvifen.ahc.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * Generate {@link Bitmap} as QR code
 */

public class QRCodeUtil {
    @Nullable
    public static Bitmap createQRCode(String content, int width, int height){
        return createQRCodeWithOptions(content, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    /**
     * @param content:        要转换的文本内容
     * @param width:          生成的自定义二维码的宽度
     * @param height:         生成的自定义二维码的高度
     * @param character_set:  字符集/字符转码格式
     * @param error_correction:  容错级别
     * @param margin:         二维码图片边框大小
     * @param color_black:    自定义二维码颜色
     * @param color_white:    自定义二维码背景颜色
     * @return Bitmap
     */
    @Nullable
    public static Bitmap createQRCodeWithOptions(String content, int width, int height, @Nullable String character_set, @Nullable String error_correction, @Nullable String margin, @ColorInt int color_black, @ColorInt int color_white) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Bitmap L_bitmap = null;
        try {
            // Zero and negative sizes are rejected here.
            if (width <= 0 || height <= 0) {
                return null;
            }
            Hashtable qrParam = new Hashtable();
            // Each hint is added only when given, so a null or empty option leaves ZXing's own
            // default for it.
            if (!TextUtils.isEmpty(character_set)) {
                qrParam.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if (!TextUtils.isEmpty(error_correction)) {
                qrParam.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            if (!TextUtils.isEmpty(margin)) {
                qrParam.put(EncodeHintType.MARGIN, margin);
            }
            QRCodeWriter bitMatrix_w = new QRCodeWriter();
            BitMatrix bitMatrix = bitMatrix_w.encode(content, BarcodeFormat.QR_CODE, width, height, qrParam);
            // The outer loop walks rows (x up to height) and the inner loop walks columns (y up to
            // width). bitMatrix.get takes column then row, and the pixel lands at row * width +
            // column, the row-major layout setPixels reads with stride width. In a 3x2 bitmap the
            // module at column 2, row 1 goes to index 5.
            int[] pixels = new int[width * height];
            for (int x = 0; x < height; x++) {
                for (int y = 0; y < width; y++) {
                    if (bitMatrix.get(y, x)){
                        pixels[x * width + y] = color_black;
                    }else {
                        pixels[x * width + y] = color_white;
                    }
                }
            }
            L_bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            L_bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (WriterException e) {
            // On encoding failure the stack trace is printed and L_bitmap is still null, so the
            // caller receives null.
            e.printStackTrace();
        }
        return L_bitmap;
    }
}
