/*
 * Formats strings for display by wrapping them into 20-character lines, masking names or card
 * numbers, or replacing empty values with '--'. Null and empty input give '' from every method
 * except defaultIfEmpty.
 */
package cn.com.zenvifen.ahc.util;

import android.text.TextUtils;

public class TextFormatUtil {
    public static String  truncateWithNewlines(String str) {
        String content = "";
        if (TextUtils.isEmpty(str)) {
            return content;
        }
        int step = 20;   //每行字符数
        if (str.length() <= step) {
            return str;
        }

        content = str.substring(0, step);
        // Each pass appends a newline and the next slice of up to 20 characters. For 45 characters
        // the slices are 0-20, 20-40 and 40-45, and the loop stops at index 3 because 45 is not
        // above 60.
        int index = 1;
        while (str.length() > step * index) {
            content += "\n"
                    + str.substring(step * index, Math.min(str.length(), ((index + 1) * step)));
            index++;
        }
        return content;
    }

    public static String maskFirstChar(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            // Six asterisks always follow the first character, whatever the real length.
            return str.substring(0, 1) + "******";
        }
    }

    public static String maskCardNumber(String str) {
        String content = "";
        if (TextUtils.isEmpty(str)) {
            return content;
        }
        // Up to 4 characters are all shown before the mask. From 5 to 7, the first 4 come, then
        // the mask, then the rest, so '123456' gives '1234 **** **** 56'. From 8 up, only the
        // first 4 and the last 4 are shown.
        if (str.length() <= 4) {
            content = str + " **** **** ";
        } else if (str.length() < 8) {
            content = str.substring(0, 4);
            content += " **** **** ";
            content += str.substring(4);
        } else {
            content = str.substring(0, 4);
            content += " **** **** ";
            content += str.substring(str.length() - 4);
        }
        return content;
    }

    public static String defaultIfEmpty(String valueToTest) {
        return TextUtils.isEmpty(valueToTest) ? "--" : valueToTest;
    }

    public static String maskTailDigits(String str) {
        String content = "";
        if (TextUtils.isEmpty(str)) {
            return content;
        }
        // At most the last 4 characters are kept behind one '*', so '1234567' gives '*4567'.
        if (str.length() <= 4) {
            content = "*" + str;
        } else {
            content = "*" + str.substring(str.length() - 4);
        }
        return content;
    }
}
