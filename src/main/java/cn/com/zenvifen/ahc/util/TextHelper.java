package cn.com.zenvifen.ahc.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.common.DTLog;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * App formats on top of the common TextHelper: health values, prices and contract texts.
 */
public class TextHelper extends cn.com.zenvifen.common.util.TextHelper {

    /**
     * Always one decimal: 5 gives "5.0" and 4.96 gives "5.0".
     */
    public static final DecimalFormat VISION_FORMAT = new DecimalFormat("0.0");
    /**
     * 血压 mmHg 取整
     */
    public static final DecimalFormat PRESSURE_FORMAT = new DecimalFormat("#0");
    /**
     * One decimal with at least one integer digit: 12.34 gives "12.3" and 0.5 gives "0.5".
     */
    public static final DecimalFormat INDEX_FORMAT = new DecimalFormat("#0.0");
    public static final DecimalFormat TEMPERATURE_FORMAT = new DecimalFormat("#0.0");
    /**
     * The "%" sign is appended by the caller, so the value is not multiplied by 100 here.
     */
    public static final DecimalFormat percentFormat = new DecimalFormat("#0");
    public static final DecimalFormat primaryValueFormat = new DecimalFormat("#0.0");

    /**
     * 15 位数字，或 17 位数字加一位数字或 X
     */
    private static final Pattern ID_CARD_PATTERN = Pattern.compile("^\\d{15}$|^\\d{17}[\\dXx]$");

    /**
     * PRICE_FORMAT, AMOUNT_FORMAT, RATIO_FORMAT and formatNumber come from the common TextHelper.
     */
    public static String formatPrice(double price) {
        return formatNumber(price, PRICE_FORMAT);
    }

    /**
     * Money and prices share PRICE_FORMAT, so both display the same way.
     */
    public static String formatMoney(double money) {
        return formatNumber(money, PRICE_FORMAT);
    }

    public static String formatAmount(double amount) {
        return formatNumber(amount, AMOUNT_FORMAT);
    }

    /**
     * Weight uses the one-decimal INDEX_FORMAT: 62.44f gives "62.4".
     */
    public static String formatWeight(float weight) {
        return formatNumber(weight, INDEX_FORMAT);
    }

    public static String formatRatio(float ratio) {
        return formatNumber(ratio, RATIO_FORMAT);
    }

    /**
     * 例如 "2018-01-01 至 2019-01-01"
     */
    public static String formatTimeRange(String start, String end) {
        return start + " 至 " + end;
    }

    /**
     * The strings are joined as given, with no date parsing; a null part shows as "null".
     */
    public static String formatDateRange(String start, String end) {
        return formatTimeRange(start, end);
    }

    /**
     * The server sends the pay type as its display name; an empty one shows the "none" text.
     */
    public static String getPayTypeText(Context context, String payType) {
        return TextUtils.isEmpty(payType) ? context.getString(R.string.info_temp_none) : payType;
    }

    /**
     * Same as getPayTypeText.
     */
    public static String getPayTypeName(Context context, String payType) {
        return getPayTypeText(context, payType);
    }

    /**
     * Checks the trimmed text as an identity card number and shows a toast when it is not one.
     */
    public static boolean checkIdCard(Context context, EditText editText) {
        // The text is trimmed, so spaces around the number are accepted. Only the digit count and
        // the last character are checked.
        String idCard = editText.getText().toString().trim();
        if (!ID_CARD_PATTERN.matcher(idCard).matches()) {
            DTLog.showToast(context, "请输入正确的身份证号");
            return false;
        }
        return true;
    }
}
