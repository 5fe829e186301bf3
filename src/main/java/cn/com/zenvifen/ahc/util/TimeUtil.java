/*
 * Date and time helpers built on the common TimeUtil. They parse strings with a caller-supplied
 * SimpleDateFormat, turn the result into epoch milliseconds and compare it with another date or
 * with the current moment. Results come out as whole days, seconds or a -1/0/1 ordering, and a
 * seconds count can be split into two-digit hour, minute and second strings. The counting helpers
 * fall back to the current time on a parse error, while the reformatting helpers return the input
 * string unchanged.
 */
package cn.com.zenvifen.ahc.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TimeUtil extends cn.com.zenvifen.common.util.TimeUtil {

    /**
     * Shared formatter instances, built once with the device's default locale; the aliases below
     * point at these same objects.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("M/dd", Locale.getDefault());
    public static final SimpleDateFormat dateTimeSlashFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    public static final SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    /**
     * Other names callers use for dateFormat and dateTimeFormat.
     */
    public static final SimpleDateFormat DATE_FORMAT = dateFormat;
    public static final SimpleDateFormat DEFAULT_FORMAT = dateTimeFormat;


    public static int getDaysBetween(String beginDateStr, String endDateStr, SimpleDateFormat sdfTime) {
        if (TextUtils.isEmpty(beginDateStr) || TextUtils.isEmpty(endDateStr)) {
            return 0;
        }
        // If parsing fails, the date stays the moment of this call, so a bad begin date measures
        // from now.
        Date beginDate = new Date();
        try {
            beginDate = sdfTime.parse(beginDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date endDate = new Date();
        try {
            endDate = sdfTime.parse(endDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        GregorianCalendar gc1 = new GregorianCalendar();
        GregorianCalendar gc2 = new GregorianCalendar();
        gc1.setTime(beginDate);
        gc2.setTime(endDate);
        // Long division already truncates toward zero, so dates 36 hours apart give 1 and an end
        // 36 hours earlier gives -1; the double cast changes nothing.
        return (int)(double) ((gc2.getTimeInMillis()-gc1.getTimeInMillis())/(1000*60*60*24));
    }
    /**
     * 由今天向前推算天数
     */
    public static int getDaysSince(String pastDate,SimpleDateFormat format) {
        if (TextUtils.isEmpty(pastDate)) {
            return 0;
        }
        Date pastDay = new Date();
        try {
            pastDay = format.parse(pastDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        GregorianCalendar gc1 = new GregorianCalendar();
        GregorianCalendar gc2 = new GregorianCalendar();
        gc1.setTime(pastDay);
        gc2.setTime(new Date());
        // Same whole-day truncation as getDaysBetween, counted from the parsed moment to now: 47
        // hours ago gives 1, and a future moment gives zero or a negative count.
        return (int)(double) ((gc2.getTimeInMillis()-gc1.getTimeInMillis())/(1000*60*60*24));
    }
    /**
     * Empty input counts as expired. Otherwise the parsed moment is round-tripped through the
     * common defaultFormat, and the date is expired once now reaches one day past it.
     */
    public static boolean isDateExpired(String pastDate,SimpleDateFormat format) {
        if (TextUtils.isEmpty(pastDate)) {
            return true;
        }
        Date pastDay = new Date();
        try {
            pastDay = format.parse(pastDate);
            // 按默认格式截断时间
            pastDay=cn.com.zenvifen.common.util.TimeUtil.parseDate(cn.com.zenvifen.common.util.TimeUtil.formatDate(pastDay,cn.com.zenvifen.common.util.TimeUtil.defaultFormat),cn.com.zenvifen.common.util.TimeUtil.defaultFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a parse failure pastDay stays now, so now minus (now plus a day) is negative and the
        // result is false.
        GregorianCalendar gc1 = new GregorianCalendar();
        GregorianCalendar gc2 = new GregorianCalendar();
        gc1.setTime(pastDay);
        gc1.add(Calendar.DAY_OF_YEAR, 1);
        gc2.setTime(new Date());
        return gc2.getTimeInMillis()-gc1.getTimeInMillis()>=0;
    }

    /**
     * 由现在计算到参数时间（秒数）
     */
    public static long getSecondsFromNow(String futureDate,SimpleDateFormat format) {
        if (TextUtils.isEmpty(futureDate)) {
            return 0;
        }
        Date beginDate = new Date();
        try {
            beginDate = format.parse(futureDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        GregorianCalendar gc1 = new GregorianCalendar();
        GregorianCalendar gc2 = new GregorianCalendar();
        gc1.setTime(beginDate);
        gc2.setTime(new Date());

        // Future minus now in milliseconds, so past dates give negative seconds and an unparsable
        // string gives about 0.
        BigDecimal diffMs = new BigDecimal(gc1.getTimeInMillis()).subtract(new BigDecimal(gc2.getTimeInMillis()));
        // Dividing by 1000 always terminates, and ROUND_DOWN truncates toward zero: 2500 ms gives
        // 2 and -2500 ms gives -2.
        return diffMs.divide(new BigDecimal(1000)).setScale(0, BigDecimal.ROUND_DOWN).longValue();
    }

    /**
     * 比较参数时间与现在的大小
     * @return -1表示现在晚于参数时间，1表示现在早于参数时间
     */
    public static int compareWithNow(String futureDate,SimpleDateFormat format) {
        // Empty input returns 0, the same value as an exact match with now.
        if (TextUtils.isEmpty(futureDate)) {
            return 0;
        }
        Date beginDate = new Date();
        try {
            beginDate = format.parse(futureDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        GregorianCalendar gc1 = new GregorianCalendar();
        GregorianCalendar gc2 = new GregorianCalendar();
        gc1.setTime(beginDate);
        gc2.setTime(new Date());

        BigDecimal beginMs = new BigDecimal(gc1.getTimeInMillis());
        BigDecimal endMs = new BigDecimal(gc2.getTimeInMillis());
        // compareTo yields -1, 0 or 1. A failed parse leaves beginDate taken just before gc2's
        // time, so that case yields -1 or 0.
        return beginMs.compareTo(endMs);
    }

    /**
     * Parses with dateTimeFormat through a ParsePosition, which returns null instead of throwing.
     * Formatting that null throws, and the catch then returns dateTime unchanged, as for a string
     * with no time part. Trailing text after a full match is ignored.
     */
    public static String normalizeDate(String dateTime,SimpleDateFormat targetFormatter){
        String result=dateTime;
        try{
            result=targetFormatter.format(dateTimeFormat.parse(dateTime, new ParsePosition(0)));
        }catch(Exception e){
        }
        return result;
    }

    /**
     * Minutes within the hour, padded to two digits by #00: 3725 seconds gives 125 / 60 = 2, shown
     * as 02.
     */
    public static String formatMinutes(long secondsLeft) {
        return new DecimalFormat("#00").format(secondsLeft % 3600 / 60);
    }

    /**
     * 3725 seconds gives 5, shown as 05; a negative count gives a negative remainder such as -05.
     */
    public static String formatSeconds(long secondsLeft) {
        return new DecimalFormat("#00").format(secondsLeft % 60);
    }

    /**
     * Returns epoch milliseconds, not a Date. Calendar.add rolls across month and year ends, and a
     * negative dayNum goes back.
     */
    public static long getDateAfterDays(int dayNum) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DAY_OF_YEAR, dayNum);
        return c.getTime().getTime();
    }

    /**
     * Hours are not wrapped at 24: 90000 seconds gives 25.
     */
    public static String formatHours(long secondsLeft) {
        return new DecimalFormat("#00").format(secondsLeft / 3600);
    }
    /**
     * Today in yyyy-MM-dd, by the device clock and default time zone.
     */
    public static String getCurrentDate(){
        Calendar c = Calendar.getInstance();
        return dateFormat.format(c.getTime());
    }
    public static String addDaysToDate(String dateString, SimpleDateFormat formatter, int amounts) {
        // When the common parseDate gives null, the input string is returned as is.
        Date date = cn.com.zenvifen.common.util.TimeUtil.parseDate(dateString, formatter);
        if (date == null) {
            return dateString;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_YEAR, amounts);
        return cn.com.zenvifen.common.util.TimeUtil.formatDate(c.getTime(), formatter);
    }
    /**
     * Same fallback as normalizeDate, but with the source pattern chosen by the caller.
     */
    public static String reformatDate(String dateTime,SimpleDateFormat targetFormatter,SimpleDateFormat sourceFormatter){
        String result=dateTime;
        try{
            result=targetFormatter.format(sourceFormatter.parse(dateTime, new ParsePosition(0)));
        }catch(Exception e){
        }
        return result;
    }

    /**
     * Other names callers use for getDateAfterDays: the time in milliseconds dayNum days from now.
     */
    public static long getTimeAfterDays(int dayNum) {
        return getDateAfterDays(dayNum);
    }

    public static long getMillisAfterDays(int dayNum) {
        return getDateAfterDays(dayNum);
    }

    /**
     * Other names callers use for getSecondsFromNow. All of them give seconds, which the
     * countdowns then split with formatHours, formatMinutes and formatSeconds.
     */
    public static long getMillisUntil(String futureDate, SimpleDateFormat format) {
        return getSecondsFromNow(futureDate, format);
    }

    public static long getSeconds(String futureDate, SimpleDateFormat format) {
        return getSecondsFromNow(futureDate, format);
    }

    public static long getTimeLeft(String futureDate, SimpleDateFormat format) {
        return getSecondsFromNow(futureDate, format);
    }

    /**
     * Other names callers use for formatHours, formatMinutes and formatSeconds.
     */
    public static String getHour(long secondsLeft) {
        return formatHours(secondsLeft);
    }

    public static String getMinute(long secondsLeft) {
        return formatMinutes(secondsLeft);
    }

    public static String getSecond(long secondsLeft) {
        return formatSeconds(secondsLeft);
    }

}
