/*
 * Holds the key names and the file name for the app's shared preferences. PREF_NAME picks the
 * preferences file. The other strings are the keys that SharedPreference writes under in
 * createUserSession, setUserActivityDetail and its distance methods.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.utils;

public class Constants {

    public static final String KEY = "device_key";
    public static final String IS_KEY_ACTIVE = "is_key";
    public static final String POLLTIME = "polltime";
    public static final String TIMECORRECT = "timecorrection";
    public static final String LASTUPDATE = "lastupdate";
    public static final String ACTIVITYTIME = "activitytime" ;
    public static final String ACTIVITY= "activity" ;
    public static final String STATUS= "status";
    public static final String SMSNOTIFY= "smsNotify";
    public static final String SMSNOTIFYNUMBER= "smsNotifyNumber";
    public static final String SMSNOTIFYSERVER= "smsNotifyServer";
    public static final String SMSSERVERNUMBER= "smsServerNumber";
    public static final String SMSHEARTBEATTIME = "smsHeartbeatTime";
    public static final String APPTRACKERMODE= "appTrackerMode";
    public static final String CHANGETRACKERMODE= "changeTrackerMode";
    public static final String DISPLAYAPP = "displayApp";
    public static final String LAST_SYNK_TIME = "LAST_SYNK_TIME";
    public static final String LAST_FAIL_TIME = "LAST_FAIL_TIME";
    public static final String LOCATION = "LOCATION";
    /**
     * This is the same literal as the hard-coded key in storeDistance and getDistance, so the
     * mileage saved by createUserSession and any stored distance share one entry.
     */
    public static final String DISTANCE = "distance";
    public static final String ISLONGSLEEP = "long_sleep" ;
    public static final String TIMEREQUIRED = "timerequired" ;

    /**
     * This is passed to getSharedPreferences as the file name, so changing it leaves values saved
     * earlier in the old file unread.
     */
    public static final String PREF_NAME = "mobiletracker";
}
