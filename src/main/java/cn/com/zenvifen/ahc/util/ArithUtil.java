/*
 * Adds, subtracts, multiplies and divides doubles by converting them to BigDecimal and back, so
 * the decimal values as written are combined exactly before the final conversion to double.
 */
package cn.com.zenvifen.ahc.util;

import java.math.BigDecimal;

public class ArithUtil {

	// 加
	public static double add2(double v1, double v2){
		// Inputs go through Double.toString, so 0.1 is treated as exactly one tenth.
		BigDecimal b1 =new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.add(b2).doubleValue();
	}

	public static double multiply2(double v1, double v2){
		BigDecimal b1 =new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.multiply(b2).doubleValue();
	}

	public static double subtract2(double v1, double v2){
		BigDecimal b1 =new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.subtract(b2).doubleValue();
	}

	public static double divide(double v1, double v2, int scale) {
		// A NaN or infinite input makes the BigDecimal constructor throw NumberFormatException, as
		// in the other methods. A zero divisor makes divide throw ArithmeticException.
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		// A negative scale falls back to two places. Both paths round half up: divide(10, 3, 2)
		// gives 3.33 and divide(2, 3, -1) gives 0.67.
		if(scale < 0)
			return b1.divide(b2,2, BigDecimal.ROUND_HALF_UP).doubleValue();
		return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
}
