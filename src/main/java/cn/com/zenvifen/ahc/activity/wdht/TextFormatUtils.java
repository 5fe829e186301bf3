/*
 * Static helpers that validate input, mask identifiers, wrap long text and format numbers with
 * shared DecimalFormat patterns. Each validation helper returns a boolean, and the phone check
 * also shows a toast that names the reason for a failure. The masking helpers keep the first four
 * and last four characters, or only the last four, and insert stars between them; null or empty
 * input gives an empty string.
 */
package cn.com.zenvifen.ahc.activity.wdht;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.common.DTLog;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.regex.Pattern;

public class TextFormatUtils {
    /**
     * With these patterns 0.256 prints as "26%", 3.6 as "4", and 3.14159 as "3.14" or "3.1416";
     * DecimalFormat rounds HALF_EVEN by default.
     */
    public static final DecimalFormat percentFormat = new DecimalFormat("#%");
    public static final DecimalFormat integerFormat = new DecimalFormat("#");
    public static final DecimalFormat twoDecimalFormat = new DecimalFormat("#0.00");
    public static final DecimalFormat fourDecimalFormat = new DecimalFormat("#0.0000");

    public static boolean checkPhoneNumber(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            DTLog.showToast(context, context.getString(R.string.info_hint_input_phone));
            return false;
        } else if (phone.length() != 11) {
            DTLog.showToast(context, context.getString(R.string.msg_inpur_correct_phone));
            return false;
        }
        return true;
    }


    public static String maskMiddleDigits(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Example: "123456789012" becomes "1234 **** **** 9012", while "123456" (six characters,
        // under 8) keeps its whole tail and becomes "1234 **** **** 56".
        if (text.length() <= 4) {
            return text + " **** **** ";
        } else if (text.length() < 8) {
            return text.substring(0, 4) + " **** **** " + text.substring(4);
        }

        return text.substring(0, 4) + " **** **** " + text.substring(text.length() - 4);
    }

    public static String maskWithStars(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // The same length cases as maskMiddleDigits, but with eight stars and no spaces, so
        // "123456789012" becomes "1234********9012".
        if (text.length() <= 4) {
            return text + "********";
        } else if (text.length() < 8) {
            return text.substring(0, 4) + "********" + text.substring(4);
        }

        return text.substring(0, 4) + "********" + text.substring(text.length() - 4);
    }

    public static String maskExceptLastFour(final String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }

        if (content.length() <= 4) {
            // Example: "6222021234" becomes "*1234", and input of four characters or fewer keeps
            // every character after the star.
            return "*" + content;
        }

        return "*" + content.substring(content.length() - 4);
    }


    public static String getLanguageCode(String lang) {
        // Only an exact match with Locale.CHINESE's language code, "zh", maps to zh-Hans; anything
        // else, including null or "zh-CN", falls back to en.
        if (!TextUtils.isEmpty(lang) && lang.equals(Locale.CHINESE.getLanguage())) {
            return "zh-Hans";
        } else {
            return "en";
        }
    }

    public static boolean isValidPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        } else {

            // The lookaheads require at least one digit, one lowercase and one uppercase ASCII
            // letter, and the whole string must be 8 to 20 characters, so "Abcdefg1" passes and
            // "abcdefg1" fails.
            return Pattern.matches("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{8,20}$", password);
        }
    }

    public static boolean isMnemonicPhrase(String source) {
        // Words are split on single spaces: a null source throws, doubled spaces add empty tokens
        // that count toward the twelve, and trailing spaces are dropped by split.
        String[] split = source.split(" ");
        if (split == null || split.length != 12) {
            return false;
        }
        return true;
    }

    public static String wrapText(String source) {
        final int count = 20;
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        if (source.length() <= count) {
            return source;
        }
        String result = source.substring(0, count);

        int index = 1;
        // Each pass appends a 20-character chunk after a newline. A 45-character source gives
        // chunks 0–20, 20–40 and 40–45, because the loop runs for index 1 and 2 and stops at index
        // 3, since 45 is not over 60.
        while (source.length() > (index * count)) {
            int start = index * count;
            result += "\n" + source.substring(start, Math.min(source.length(), start + count));
            index++;
        }
        return result;
    }

    public static String defaultIfEmpty(Context context, String text) {
        // The info_temp_none string resource replaces null or empty text.
        return TextUtils.isEmpty(text) ? context.getString(R.string.info_temp_none) : text;
    }

    public static String formatNumber(DecimalFormat format, double num) {
        return format.format(num);
    }
}
