package Utils;

import app.common.DateUtils;

import java.util.Date;

/**
 * The date helpers under the older method names. Every member forwards to the DateUtils method
 * that does the work; server values are "yyyy-MM-dd HH:mm:ss".
 */
public class DateFormate {

    /**
     * The current time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String Now() {
        return DateUtils.getNowDateTime();
    }

    /**
     * Milliseconds from startTime to endTime.
     */
    public static int getTime(String endTime, String startTime) {
        return DateUtils.diffInMillis(endTime, startTime);
    }

    /**
     * A server date and time shown as "dd MMM yyyy hh:mm a".
     */
    public static String formateServerDate(String date) {
        return DateUtils.formatDateTimeAmPm(date);
    }

    /**
     * A server date shown as "hh:mm a dd MMM yy".
     */
    public static String formatSimpleServerDate(String date) {
        return DateUtils.formatTimeDateShort(date);
    }

    /**
     * A day-first "dd-MM-yyyy HH:mm:ss" value shown as "hh:mm a, dd MMM yyyy".
     */
    public static String formatSimpleServerDate2(String date) {
        return DateUtils.formatTimeDateLong(date);
    }

    /**
     * The day of the month of a "yyyy-MM-dd" date, as "dd".
     */
    public static String getOnlyDATE2(String date) {
        return DateUtils.getDayOfMonthString(date);
    }

    /**
     * The date part of a server date, as "dd MMM yyyy".
     */
    public static String getonlyDateDDMMMYYYY(String date) {
        return DateUtils.formatDateTimeLong(date);
    }

    /**
     * The time of day of a server date, as "HH:mm".
     */
    public static String getonlyTimeHHMM(String date) {
        return DateUtils.toTimeOnly(date);
    }

    /**
     * A duration in seconds, as DateUtils.formatDurationPlural.
     */
    public static String formatMSeconds2(int secs) {
        return DateUtils.formatDurationPlural(secs);
    }

    public static Date getDateFromString(String date) {
        return DateUtils.parseDateTime(date);
    }
}
