/*
 * Converts between wall-clock time and Unix seconds.
 */
package cn.com.zenvifen.ahc_general_ui.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static long getCurrentSeconds() {
        long l = System.currentTimeMillis() / 1000;
        return l;
    }

    /**
     *
     * @param date_str  	        yyyy-MM-dd 或 yyyy/MM/dd 格式的日期
     * @return  秒数
     */
    public static long dateToSeconds(String date_str) {
        // Slashes become dashes, so both separators parse with the single yyyy-MM-dd pattern.
        date_str = date_str.replace("/", "-");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // If parsing fails, this Date, created at the current instant, is kept, so bad input
        // returns the current time in seconds instead of failing.
        Date date = new Date();
        try {
            date = sdf.parse(date_str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long seconds = date.getTime() / 1000;
        return seconds;
    }

}
