package cn.com.zenvifen.common.util;

import java.text.DecimalFormat;

/**
 * 数字格式化。
 * DecimalFormat is not thread-safe, so these shared instances should only be used from the main
 * thread.
 */
public class TextHelper {

    /**
     * 不补零，最多两位小数，例如 12.5 显示为 "12.5"
     */
    public static final DecimalFormat DEFAULT_FORMAT = new DecimalFormat("#0.##");
    /**
     * This has the same pattern as DEFAULT_FORMAT but is a separate instance.
     */
    public static final DecimalFormat NUMBER_FORMAT = new DecimalFormat("#0.##");
    /**
     * 金额固定两位小数，例如 12.5 显示为 "12.50"
     */
    public static final DecimalFormat PRICE_FORMAT = new DecimalFormat("#0.00");
    public static final DecimalFormat AMOUNT_FORMAT = new DecimalFormat("#0.00");
    /**
     * 健康数值，最多一位小数
     */
    public static final DecimalFormat VALUE_FORMAT = new DecimalFormat("#0.#");
    /**
     * 比值固定两位小数，例如腰臀比 "0.85"
     */
    public static final DecimalFormat RATIO_FORMAT = new DecimalFormat("0.00");
    /**
     * Same pattern as PRICE_FORMAT; for example 3 gives "3.00".
     */
    public static final DecimalFormat secondaryValueFormat = new DecimalFormat("#0.00");

    /**
     * Rounding is HALF_EVEN, so 0.125 gives "0.12" with two decimals. The default locale's
     * separator is used, so some locales print "12,50".
     */
    public static String formatNumber(double value, DecimalFormat format) {
        return format.format(value);
    }

    /**
     * The methods below are other names callers use for formatNumber.
     */
    public static String format(double value, DecimalFormat format) {
        return formatNumber(value, format);
    }

    public static String formatFloat(float value, DecimalFormat format) {
        // The float widens to double first, so 0.1f is formatted from 0.10000000149 and still
        // prints "0.1" with two decimals.
        return formatNumber(value, format);
    }

    public static String formatPrice(double value, DecimalFormat format) {
        return formatNumber(value, format);
    }

    public static String formatAmount(double value, DecimalFormat format) {
        return formatNumber(value, format);
    }
}
