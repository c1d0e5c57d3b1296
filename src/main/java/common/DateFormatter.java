package common;

import app.common.DateUtils;

/**
 * The date helpers under the name these screens import. It is a DateUtils, so every DateUtils
 * method can be called on it; the members below are the other names the screens use.
 */
public class DateFormatter extends DateUtils {

    /**
     * The current time of day as "HH:mm:ss".
     */
    public static String getCurrentTime() {
        return getNowTime();
    }

    /**
     * A duration in seconds, as formatDurationPlural: 3660 gives "01 hour 01 min".
     */
    public static String formatDuration(int secs) {
        return formatDurationPlural(secs);
    }

    /**
     * Milliseconds from startTime to endTime, as diffInMillis.
     */
    public static int timeDifference(String endTime, String startTime) {
        return diffInMillis(endTime, startTime);
    }
}
