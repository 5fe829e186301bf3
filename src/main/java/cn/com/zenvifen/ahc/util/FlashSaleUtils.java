/*
 * Decides whether a flash sale is open now, from its order-in and expire time strings read with
 * TimeUtil.dateTimeFormat.
 */
package cn.com.zenvifen.ahc.util;

import android.text.TextUtils;

public class FlashSaleUtils {

    public static boolean isFlashSaleOngoing(String orderInTime, String expireTime) {
        // Null or empty times count as not ongoing. Otherwise the result is true only when
        // getSecondsFromNow gives zero or less for the order-in time and more than zero for the
        // expire time.
        if (TextUtils.isEmpty(orderInTime) || TextUtils.isEmpty(expireTime)) {
            return false;
        }
        long minutesFromOrderInTime = TimeUtil.getSecondsFromNow(orderInTime, TimeUtil.dateTimeFormat);
        long minutesFromExpireTime = TimeUtil.getSecondsFromNow(expireTime, TimeUtil.dateTimeFormat);
        if (minutesFromOrderInTime <= 0 && minutesFromExpireTime > 0) {
            return true;
        }
        return false;
    }
}
