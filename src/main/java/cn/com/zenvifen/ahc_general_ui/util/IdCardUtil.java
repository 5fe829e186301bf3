/*
 * Reads and masks fixed-position characters of 15- or 18-character identifier strings.
 */
package cn.com.zenvifen.ahc_general_ui.util;

import android.text.TextUtils;
import android.util.Log;

public class IdCardUtil {
    /**
     * Returns the 15th character of a 15-character value, and otherwise the 17th, so inputs
     * shorter than 17 characters and not exactly 15 throw.
     */
    public static String getSequenceCode(String __idCard) {
        if (__idCard.length() == 15) {
            Log.i("IdCardUtil", "getOrder: " + __idCard.substring(14, 15));
            return __idCard.substring(14, 15);
        } else {
            Log.i("IdCardUtil", "getOrder: " + __idCard.substring(16, 17));
            return __idCard.substring(16, 17);
        }
    }

    public static String getGender(String __idCard) {
        int order = Integer.parseInt(getSequenceCode(__idCard));
        // An odd digit returns the first label, and an even digit the second.
        return (order % 2 == 1)? "男":"女";
    }

    public static String maskIdCard(String string) {
        if(TextUtils.isEmpty(string)) {
            return "";
        }
        // A 15-character value keeps its first 6 and last 3 characters, and an 18-character value
        // its first 6 and last 4; other lengths come back unchanged.
        if(string.length() == 15) {
            return string.substring(0,6) +  "******" + string.substring(string.length() - 3, string.length());
        } else if(string.length() == 18) {
            return string.substring(0,6) + "********" + string.substring(string.length() - 4, string.length());
        }
        return string;
    }
}
