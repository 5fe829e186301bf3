/*
 * Holds shared date patterns and turns strings into dates and back; parseDate and formatDate pair
 * up so an unreadable input ends as an empty string rather than an exception.
 */
package cn.com.zenvifen.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化与解析
 */
public class TimeUtil {

    /**
     * 默认格式只保留日期，用来截断时间
     */
    public static final SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Full pattern for date and time down to seconds, on a 24-hour clock.
     */
    public static final SimpleDateFormat DEFAULT_FORMAT_DATE_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * 给用户看的日期时间，例如 "03月05日 10:00"
     */
    public static final SimpleDateFormat dateDisplayFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());

    /**
     * An unparsable date gives null, which formatDate shows as an empty text.
     */
    public static Date parseDate(String date, SimpleDateFormat format) {
        Date result = null;
        try {
            // parse reads from the start of the string and can leave trailing text unread, so a
            // date-time string read with defaultFormat keeps only the day.
            result = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String formatDate(Date date, SimpleDateFormat format) {
        return date == null ? "" : format.format(date);
    }

    /**
     * 当前时间（毫秒）
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
