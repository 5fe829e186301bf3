// Stand-in for the order helper of the Alipay SDK's demo, which is not served here: only the
// trade number that the app asks of it.
package cn.com.zenvifen.ahc.sdk.alipay;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class OrderInfoUtil2_0 {

    /**
     * A new trade number of 15 digits: the time to the second, e.g. "0520143005", then five
     * random digits.
     */
    public static String getOutTradeNo() {
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.US);
        String key = format.format(new Date());
        return key + String.format(Locale.US, "%05d", new Random().nextInt(100000));
    }
}
