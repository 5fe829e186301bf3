/*
 * Wraps BigDecimal arithmetic for money-like values: each method turns its inputs into BigDecimal,
 * does one operation, optionally rounds half up to a given scale, and converts back to double, int
 * or String. Double inputs go through Double.toString, so 0.1 enters as exactly 0.1, and add3(0.1,
 * 0.2) returns 0.3 instead of the 0.30000000000000004 that plain double addition gives. String
 * inputs are parsed directly and keep every digit the caller supplies. A null or non-numeric
 * string makes the BigDecimal constructor throw.
 */
package cn.com.zenvifen.ahc.util;

import java.math.BigDecimal;

public class CalUtils {

    /**提供精确加法计算的方法
     * @param value1 被加数
     * @param value2 加数
     * @return 两个参数的和
     */
    public static double add3(double value1,double value2){
        // Double.toString gives the shortest decimal that reads back as the same double, whereas
        // new BigDecimal(double) would keep the full binary expansion of values such as 0.1.
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        // The exact sum is converted back, so the result is the double nearest to the decimal sum.
        return b1.add(b2).doubleValue();
    }


    /**提供精确乘法运算的方法
     * @param value1 被乘数
     * @param value2 乘数
     * @return 两个参数的积
     */
    public static double multiply3(double value1,double value2){
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算的方法
     * @param value1 被减数
     * @param value2 减数
     * @return 两个参数的差
     */
    public static double subtract3(double value1,double value2){
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }

    public static double subtractScaled(double value1, double value2, int scale){
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        // Rounds half up after subtracting; for example, subtractScaled(5.0, 1.125, 2) computes
        // 3.875 and returns 3.88. This method does not check scale.
        return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String subtractStringsToString(String value1, String value2, int scale){
        // Scale 0 passes this check; only negative scales are rejected.
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static int addInts(int value1, int value2){
        BigDecimal decimalValue1 = new BigDecimal(Integer.toString(value1));
        BigDecimal decimalValue2 = new BigDecimal(Integer.toString(value2));
        // intValue keeps only the low 32 bits of the exact result, so the sum must fit in an int.
        return decimalValue1.add(decimalValue2).intValue();
    }

    public static int multiplyInts(int value1, int value2){
        BigDecimal decimalValue1 = new BigDecimal(Integer.toString(value1));
        BigDecimal decimalValue2 = new BigDecimal(Integer.toString(value2));
        // A product outside the int range wraps: multiplyInts(100000, 100000) gives 1410065408
        // rather than 10000000000.
        return decimalValue1.multiply(decimalValue2).intValue();
    }

    public static double multiplyScaled(double value1, double value2, int scale){
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String remainderStrings(String value1, String value2, int scale){
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        // The remainder takes the sign of the dividend: remainderStrings("-7", "3", 2) gives
        // "-1.00".
        return b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static double addStrings(String value1, String value2){
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        return b1.add(b2).doubleValue();
    }

    public static double divideScaled(double value1,double value2, int scale){
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        // Division rounds half up straight to scale digits, so 1 divided by 3 at scale 2 gives
        // 0.33. A zero divisor throws ArithmeticException.
        return b1.divide(b2,scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String multiplyStrings(String value1, String value2, int scale){
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static double addScaled(double value1, double value2, int scale){
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String divideStrings(String value1,String value2, int scale){
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        // The string form keeps trailing zeros: divideStrings("1", "4", 3) gives "0.250".
        return b1.divide(b2,scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String addStringsScaled(String value1, String value2, int scale){
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * compareTo ignores scale, so "2.0" against "2.00" counts as equal and returns false.
     */
    public static boolean isGreaterThan(String value1, String value2){
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        //compareTo，大于为1，等于为0，小于为-1
        return b1.compareTo(b2) > 0;
    }

    public static int multiplyThreeInts(int value1, int value2, int value3){
        BigDecimal b1 = new BigDecimal(Integer.toString(value1));
        BigDecimal b2 = new BigDecimal(Integer.toString(value2));
        BigDecimal b3 = new BigDecimal(Integer.toString(value3));
        // The product of three ints is exact until intValue keeps only its low 32 bits.
        return b1.multiply(b2).multiply(b3).intValue();
    }

    public static String multiplyThreeStringsScaled(String value1, String value2, int multiplier, int scale){
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        // The int multiplier becomes a BigDecimal through its decimal string, so the product stays
        // exact until the final rounding.
        BigDecimal b3 = new BigDecimal(multiplier + "");
        return b1.multiply(b2).multiply(b3).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static double roundDouble(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(value));
        // For example, roundDouble(2.345, 2): Double.toString gives "2.345", which rounds half up
        // to 2.35.
        return b1.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String roundString(String value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(value);
        // Trailing zeros are kept: roundString("2.5", 2) gives "2.50".
        return b1.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }
}
