/*
 * Static helpers that convert date and time strings between fixed text patterns, compare them and
 * turn durations into readable text. Most converters parse with one SimpleDateFormat and print
 * with another, both built fresh on each call in the default locale and time zone. On a parse
 * failure they print the stack trace and return null, except formatTime12AmPm, which returns "".
 * The diff methods throw IllegalArgumentException instead, and isTimeBefore, isDateBefore and
 * isTimeEarlier return false. Several comparisons order raw strings, which follows time order only
 * for zero-padded, fixed-width patterns such as "yyyy-MM-dd HH:mm:ss".
 */
package app.common;

import android.util.Log;

import app.util.AppUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * Gives only the AM/PM marker, e.g. "2024-03-05 14:07:00" gives "PM" in an English locale, or
     * null if parsing fails.
     */
    public static String getAmPm(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat ampm = new SimpleDateFormat("a");
        String formatedAmPM = null;

        try {
            formatedAmPM = ampm.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return replaceAmPm(formatedAmPM);
    }

    /**
     * Twelve-hour clock with no marker: "2024-03-05 14:07:00" gives "02:07", and a time of
     * 00:30:00 gives "12:30".
     */
    public static String formatTime12Hour(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return replaceAmPm(formated);
    }

    /**
     * Date-only input, so "2024-03-05" gives "05 Mar 2024"; month names follow the default locale.
     */
    public static String formatDayMonthYear(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return replaceAmPm(formated);
    }

    /**
     * Goes through millis back into the same dd/MM/yyyy pattern, which normalises lenient input:
     * "31/02/2020" parses as 2 March and comes back as "02/03/2020".
     */
    public static String slashDateToDisplay(String dateStr) {
        SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy");
        Date date;
        try {

            date = fmt.parse(dateStr);
            long dateInMillis = date.getTime();
            return formatSlashDateMillis(dateInMillis);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the timestamp pattern that parseDateTime and the diff methods read, in the default time
     * zone.
     */
    public static String getCurrentDateTime() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(cal.getTime());
    }

    /**
     * Returns null rather than throwing when the text does not match, so callers must check before
     * using the Date.
     */
    public static Date parseDateTime(String dateStr) {

        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;

        try {
            date = fmt.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Renders the instant with Android's DateFormat, e.g. "05 Mar 2024, 02:07 PM" in an English
     * locale; formatDateTimeFromString feeds it.
     */
    public static String formatDateTimeMillis(String formatStr, long dateInMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateInMillis);
        return android.text.format.DateFormat.format("dd MMM yyyy, hh:mm aa", cal).toString();
    }

    public static String formatDashDateMillis(long dateInMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateInMillis);
        return android.text.format.DateFormat.format("dd-MM-yyyy", cal).toString();
    }

    /**
     * Reads the text before the first colon as an int, so "14:30:00" gives 14; a leading date part
     * such as "2024-03-05 14" throws NumberFormatException.
     */
    public static int getHourPart(String dateStr) {
        String[] strTime = dateStr.split(":");
        return Integer.parseInt(strTime[0]);
    }

    /**
     * Input is month-first "MM/dd/yyyy". The parsed midnight keeps its time while the day moves to
     * the last of the month, so "02/10/2024" gives "2024-02-29 00:00:00". Returns null on a parse
     * failure.
     */
    public static String getEndOfMonth(String datestr) {

        AppUtils.logError("last day " + datestr);

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Date dateObject = null;
        try {
            dateObject = sdf.parse(datestr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateObject);
        // getActualMaximum uses this month and year, so February gets 28 or 29 and April gets 30.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date dateObject1 = calendar.getTime();

        return formatDateTimeDate(dateObject1);
    }

    /**
     * Second colon-separated field: "14:30:00" gives 30, and text without a colon throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int getMinutePart(String dateStr) {
        String[] strTime = dateStr.split(":");
        return Integer.parseInt(strTime[1]);
    }

    /**
     * Two-digit day of the month in the default time zone, e.g. "05".
     */
    public static String getDayOfMonthMillis(long dateInMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateInMillis);
        return android.text.format.DateFormat.format("dd", cal).toString();
    }

    /**
     * Parses "yyyy-MM-dd" and passes the result to getDayOfMonthMillis: "2024-03-05" gives "05",
     * and a parse failure gives null.
     */
    public static String getDayOfMonthFromDate(String date) {

        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        Date date_ = null;
        try {

            date_ = fmt.parse(date);
            long dateInMillis = date_.getTime();
            return getDayOfMonthMillis(dateInMillis);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Reads only a leading hour with pattern "H", and parse(String) ignores any trailing text, so
     * "13:45" and "13" both give "1:00 PM". K counts 0 to 11, so "0" gives "0:00 AM" and "12"
     * gives "0:00 PM".
     */
    public static String to12HourClock(String time) {

        final String inputPattern = "H";
        final String outputPattern = "K:mm a";
        Date inputTime = null;

        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        try {
            inputTime = inputFormat.parse(time);
            System.out.println(inputTime);
            System.out.println(new SimpleDateFormat("K:mm").format(inputTime));

        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }


        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        return outputFormat.format(inputTime);
    }


    /**
     * A later end gives a positive value.
     */
    public static long diffInMillis(String endTime, String startTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = dateFormat.parse(endTime);
            d2 = dateFormat.parse(startTime);

        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("**DEEECEPTION***", "****" + e);
            // A parse failure comes out as IllegalArgumentException carrying the ParseException,
            // so no difference is ever computed from unset dates.
            throw new IllegalArgumentException(e);
        }
        // An end of "2024-03-05 10:00:30" and a start of "2024-03-05 10:00:00" give 30000.
        long diff = d1.getTime() - d2.getTime();

        return diff;
    }

    /**
     * Parses and throws exactly as diffInMillis does, then divides by 1000, truncating toward
     * zero: 1999 ms gives 1 and -1500 ms gives -1.
     */
    public static long diffInSeconds(String endTime, String startTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = dateFormat.parse(endTime);
            d2 = dateFormat.parse(startTime);

        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("**DEEECEPTION***", "****" + e);
            throw new IllegalArgumentException(e);
        }
        long diff = d1.getTime() - d2.getTime();

        long diffSeconds = diff / 1000;

        return diffSeconds;
    }

    /**
     * Date-only variant: both sides fall at midnight in the default time zone, so one day apart
     * gives 86400, or an hour more or less across a daylight-saving change.
     */
    public static long diffInSecondsDate(String endTime, String startTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = dateFormat.parse(endTime);
            d2 = dateFormat.parse(startTime);

        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("**DEEECEPTION***", "****" + e);
            throw new IllegalArgumentException(e);
        }
        long diff = d1.getTime() - d2.getTime();

        long diffSeconds = diff / 1000;

        return diffSeconds;
    }

    public static String getYesterdayDate() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        // Calendar.add rolls across month and year boundaries, so running this on 1 March 2024
        // gives "2024-02-29".
        cal.add(Calendar.DATE, -1);
        return dateFormat.format(cal.getTime());
    }

    /**
     * Same as getYesterdayDate but day-first with dashes, e.g. "29-02-2024".
     */
    public static String getYesterdayDashed() {
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return dateFormat.format(cal.getTime());
    }

    public static String formatSlashDateMillis(long dateInMillis) {

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateInMillis);


        return android.text.format.DateFormat.format("dd/MM/yyyy", cal).toString();
    }

    /**
     * Gives the same result as getDayOfMonthFromDate, but formats with "dd" directly instead of
     * going through millis.
     */
    public static String getDayOfMonthString(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter = new SimpleDateFormat("dd");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return formated;
    }

    /**
     * Drops the time part: "2024-03-05 14:07:00" gives "05 Mar 2024".
     */
    public static String formatDateTimeLong(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return formated;
    }

    /**
     * "2024-03-05 14:07:00" gives "05-03-2024".
     */
    public static String formatDashDate(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return formated;
    }

    public static String toDateOnly(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return formated;
    }

    /**
     * Twenty-four-hour output: "2024-03-05 14:07:00" gives "14:07".
     */
    public static String toTimeOnly(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return formated;
    }

    /**
     * Gives the same output as formatTimeAmPm, but a parse failure returns an empty string instead
     * of null.
     */
    public static String formatTime12AmPm(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (formated != null) {
            return replaceAmPm(formated);
        } else {

            return "";
        }
    }

    public static String getNowDateTime() {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formatDate = sdf.format(d);
        return formatDate;
    }

    /**
     * Short weekday name in the default locale, e.g. "Tue" for "2024-03-05 10:00:00".
     */
    public static String getDayName(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("EEE");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return formated;
    }


    /**
     * Compares times of day only, both placed on 1 January 1970. The test is strict, so equal
     * times give false, as does unparseable input.
     */
    public static boolean isTimeBefore(String time1, String time2) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        boolean isBefore = false;
        try {
            Date date1 = sdf.parse(time1);
            Date date2 = sdf.parse(time2);

            isBefore = date1.before(date2);


        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        if (isBefore) {
            return true;
        }
        return false;
    }

    /**
     * Day-level comparison of "yyyy-MM-dd" strings. The same day gives false, and a parse failure
     * gives false rather than an exception.
     */
    public static boolean isDateBefore(String time1, String time2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        boolean isBefore = false;
        try {
            Date date1 = sdf.parse(time1);
            Date date2 = sdf.parse(time2);

            if (date1.compareTo(date2) < 0) {
                isBefore = true;
            }


        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        if (isBefore) {
            return true;
        }
        return false;
    }

    /**
     * True only for days after today. Now is printed as "d MMM yyyy" and parsed back so it drops
     * to midnight; on 5 Mar 2024, "6 Mar 2024" gives true and "5 Mar 2024" gives false. time2 must
     * parse in this locale-dependent pattern: a failure leaves date2 null, and compareTo then
     * throws.
     */
    public static boolean isFutureDate(String time2) {


        Calendar calander = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy");
        String now = sdf.format(calander.getTime());


        Date date0 = null;
        try {
            date0 = sdf.parse(now);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date date2 = null;
        try {
            date2 = sdf.parse(time2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date0.compareTo(date2) < 0) {
            return true;
        }

        return false;
    }

    /**
     * Gives the same outcome as isTimeBefore: strict, and false for equal or unparseable times.
     */
    public static boolean isTimeEarlier(String time1, String time2) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        try {
            Date date1 = sdf.parse(time1);
            Date date2 = sdf.parse(time2);

            if (date1.compareTo(date2) < 0) {
                return true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Plain lexicographic order, which matches time order only for zero-padded, fixed-width text:
     * "2024-03-05" sorts before "2024-12-01", but "9:00" sorts after "10:00".
     */
    public static boolean isStringBefore(String s1, String s2) {
        if (s1.compareTo(s2) < 0) {
            return true;
        }
        return false;
    }

    /**
     * Only values below 10 get a leading zero: 5 gives "05", 12 gives "12", and 123 stays "123".
     */
    public static String padTwoDigits(int num) {

        return (num < 10 ? "0" : "") + num;
    }

    /**
     * Gives the same result as isStringBefore, with the same zero-padding requirement.
     */
    public static boolean isStringEarlier(String s1, String s2) {
        if (s1.compareTo(s2) < 0) {
            return true;
        }
        return false;
    }

    /**
     * Two-digit-year input comes out as dd-MM-yyyy, so "05/03/24" gives "05-03-2024".
     * SimpleDateFormat picks the century from a window of 80 years back and 20 years ahead.
     */
    public static String formatShortDateSlash(String dateStr) {
        SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yy");
        Date date;
        try {

            date = fmt.parse(dateStr);
            long dateInMillis = date.getTime();
            return formatDashDateMillis(dateInMillis);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Compares strings against today's "yyyy-MM-dd" and is true for today or later; time2 must use
     * the same zero-padded pattern for the order to hold.
     */
    public static boolean isTodayOrLater(String time2) {
        Calendar calander = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time1 = sdf.format(calander.getTime());

        if (time1.compareTo(time2) <= 0) {
            return true;
        }

        return false;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and hands the millis to formatDateTimeMillis; a parse failure
     * gives null.
     */
    public static String formatDateTimeFromString(String dateStr) {


        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {

            date = fmt.parse(dateStr);
            long dateInMillis = date.getTime();
            return formatDateTimeMillis(dateStr, dateInMillis);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Compares times of day only: at 14:00:00, "14:00:00" gives true and "13:59:59" gives false.
     * The date plays no part.
     */
    public static boolean isTimeNotPast(String time2) {

        Calendar calander = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String time1 = sdf.format(calander.getTime());

        if (time1.compareTo(time2) <= 0) {
            return true;
        }
        return false;
    }


    /**
     * Some locales print the marker as "a.m." or "p.m."; this maps those to "AM" and "PM", leaves
     * other text alone and passes null through, so callers can hand it a failed result.
     */
    public static String replaceAmPm(String s) {
        return s == null ? null : s.replace("a.m.", "AM").replace("p.m.", "PM");
    }

    /**
     * Strict string comparison of full timestamps: true only while now is earlier than time2, and
     * false once they are equal.
     */
    public static boolean isNowBefore(String time2) {

        Calendar calander = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time1 = sdf.format(calander.getTime());

        if (time1.compareTo(time2) < 0) {
            return true;
        }
        return false;
    }

    /**
     * Like formatDateTimeFromString but with seconds, e.g. "05 Mar 2024, 02:07:09 PM" in an
     * English locale; a parse failure gives null.
     */
    public static String formatDateTimeWithSeconds(String dateStr) {

        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {

            date = fmt.parse(dateStr);
            long dateInMillis = date.getTime();

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(dateInMillis);
            return android.text.format.DateFormat.format("dd MMM yyyy, hh:mm:ss aa", cal).toString();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static String getNowTime() {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String formatTime = sdf.format(d);
        return formatTime;
    }


    public static String formatSlashDate(Date dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        return sdf.format(dateTime);
    }

    /**
     * Uses the same pattern as parseDateTime; getEndOfMonth builds its result with it.
     */
    public static String formatDateTimeDate(Date dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return sdf.format(dateTime);
    }

    public static String formatIsoDate(Date dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        return sdf.format(dateTime);
    }


    /**
     * Splits whole minutes by integer division and remainder: 125 gives "2h 05m" and 59 gives "0h
     * 59m". Only minutes are padded, so 600 gives "10h 00m".
     */
    public static String formatHoursMinutes(int totalMins) {
        String hourStr = null;
        String minuteStr = null;


        int hours = totalMins / 60; //since both are ints, you get an int
        int minutes = totalMins % 60;

        minuteStr = Integer.toString(minutes);
        if (minuteStr.length() == 1) {
            minuteStr = "0" + minuteStr;
        }

        hourStr = hours + "h ";

        return hourStr + minuteStr + "m";
    }


    /**
     * Picks the largest non-zero unit from truncated counts and drops seconds once hours appear.
     * 59,999 ms gives "59 secs", 125,000 gives "02 mins 05 secs", 3,725,000 gives "01 hour 02 mins
     * " with a trailing space, and 90,061,000 gives "01 day 01 hour 01 mins".
     */
    public static String formatDurationMs(long millis) {

        int secondsCount = (int) (millis / 1000);
        int minutesCount = secondsCount / 60;
        int hoursCount = minutesCount / 60;
        int daysCount = hoursCount / 24;

        if (minutesCount == 0) {
            return secondsCount + " secs";
        } else if (hoursCount == 0) {
            return padTwoDigits(minutesCount % 60) + " mins " + padTwoDigits(secondsCount % 60) + " secs";
        } else if (daysCount == 0) {
            return padTwoDigits(hoursCount % 24) + " hour " + padTwoDigits(minutesCount % 60) + " mins ";
        } else {
            return padTwoDigits(daysCount) + " day " + padTwoDigits(hoursCount % 24) + " hour " + padTwoDigits(minutesCount % 60) + " mins" ;
        }

    }


    /**
     * Uses the same tiers as formatDurationMs but keeps seconds at every level, so 3725 gives "01
     * hour 02 mins 05 secs". Under a minute the raw long is printed unpadded, e.g. "7 secs".
     */
    public static String formatDurationSeconds(long secs) {

        int secondsCount = (int) secs;
        int minutesCount = secondsCount / 60;
        int hoursCount = minutesCount / 60;
        int daysCount = hoursCount / 24;

        if (minutesCount == 0) {
            return secs + " secs";
        } else if (hoursCount == 0) {
            return padTwoDigits(minutesCount % 60) + " mins " + padTwoDigits(secondsCount % 60) + " secs";
        } else if (daysCount == 0) {
            return padTwoDigits(hoursCount % 24) + " hour " + padTwoDigits(minutesCount % 60) + " mins " + padTwoDigits(secondsCount % 60) + " secs";
        } else {
            return padTwoDigits(daysCount) + " day " + padTwoDigits(hoursCount % 24) + " hour " + padTwoDigits(minutesCount % 60) + " mins " + padTwoDigits(secondsCount % 60) + " secs";
        }

    }

    /**
     * Uses the singular below 2, so 0 and 1 read "min", "hour" or "day": 61 gives "01 min 01
     * secs", 3725 gives "01 hour 02 mins", and 90,061 gives "01 day 01 hour". Lower units are
     * dropped as the top unit grows.
     */
    public static String formatDurationPlural(int secs) {

        int secondsCount = secs;
        int minutesCount = secondsCount / 60;
        int hoursCount = minutesCount / 60;
        int daysCount = hoursCount / 24;

        String minuteStr = "min";
        String hourStr = "hour";
        String dayStr = "day";

        if (minutesCount == 0) {
            return secs + " secs";
        } else if (hoursCount == 0) {

            int minutes = minutesCount % 60;
            if (minutes >= 2)
                minuteStr = "mins";
            return padTwoDigits(minutes) + " " + minuteStr + " " + padTwoDigits(secondsCount % 60) + " secs";
        } else if (daysCount == 0) {
            int hours = hoursCount % 24;
            if (hours >= 2)
                hourStr = "hours";

            int mins = minutesCount % 60;

            if (mins >= 2)
                minuteStr = "mins";

            return padTwoDigits(hours) + " " + hourStr + " " + padTwoDigits(mins) + " " + minuteStr;
        } else {

            if (daysCount < 2)
                dayStr = "day";
            else
                dayStr = "days";

            int hours = hoursCount % 24;

            if (hours >= 2)
                hourStr = "hours";

            return padTwoDigits(daysCount) + " " + dayStr + " " + padTwoDigits(hours) + " " + hourStr;
        }

    }


    /**
     * "2024-03-05 14:07:00" gives "02:07 PM 05 Mar 24" in an English locale.
     */
    public static String formatTimeDateShort(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a dd MMM yy");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return replaceAmPm(formated);
    }

    /**
     * Input is day-first with dashes: "05-03-2024 14:07:00" gives "02:07 PM, 05 Mar 2024".
     */
    public static String formatTimeDateLong(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a, dd MMM yyyy");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return replaceAmPm(formated);
    }

    /**
     * Time-of-day input, and hh runs from 1 to 12, so "00:15:00" gives "12:15 AM" and "14:07:00"
     * gives "02:07 PM".
     */
    public static String formatTimeOfDay(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return replaceAmPm(formated);
    }

    /**
     * d is unpadded, so "2024-03-05" gives "5 Mar 2024".
     */
    public static String formatDateLong(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter = new SimpleDateFormat("d MMM yyyy");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return formated;
    }
    /**
     * Day-first dash input: "05-03-2024" gives "5 Mar 2024".
     */
    public static String formatDashDateLong(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat formatter = new SimpleDateFormat("d MMM yyyy");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return formated;
    }

    public static String formatTimeAmPm(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return replaceAmPm(formated);
    }


    public static String formatTimeWithAmPm(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return replaceAmPm(formated);
    }

    /**
     * Reorders day-first slash timestamps into the yyyy-MM-dd HH:mm:ss pattern the rest of this
     * class parses: "05/03/2024 14:07:00" gives "2024-03-05 14:07:00".
     */
    public static String convertSlashToDateTime(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return replaceAmPm(formated);
    }

    /**
     * "2024-03-05 14:07:00" gives "05 Mar 2024 02:07 PM" in an English locale.
     */
    public static String formatDateTimeAmPm(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy hh:mm a");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return replaceAmPm(formated);
    }

    /**
     * Gives the same output as formatDateTimeLong, e.g. "05 Mar 2024".
     */
    public static String formatDateTimeShortMonth(String date) {

        SimpleDateFormat validUntilParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
        String formated = null;

        try {
            formated = formatter.format(validUntilParser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return replaceAmPm(formated);
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return formatIsoDate(new Date());
    }

}
