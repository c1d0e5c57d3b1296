/*
 * Wraps one SharedPreferences file, named by PREF_NAME, as a process-wide singleton for typed
 * reads and writes, a saved registration session and a stored distance. Writes go through an
 * editor and apply(), so they are committed asynchronously. clearData also stops tracking: it
 * cancels an Alarmreciver broadcast alarm, stops three services, and then wipes every key.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.cylatec.vts._HubTracking.SmartLocationService;
import com.cylatec.vts.xssecure_mobile_tracker_pro.AppServices.GpsNotify;
import com.cylatec.vts.xssecure_mobile_tracker_pro.AppServices.ServerUploadService;
import com.cylatec.vts.xssecure_mobile_tracker_pro.Pojo.ModelRegister;

import static com.cylatec.vts.xssecure_mobile_tracker_pro.utils.Constants.*;

public class SharedPreference {
    private SharedPreferences pref;
    /**
     * This context is static and is replaced on every getInstance call, so clearData and
     * getContext use the most recently passed context, while pref stays bound to the context from
     * the first call.
     */
    private static   Context context;
    /**
     * The instance is created on the first getInstance call only; the public constructor can still
     * make separate instances over the same file.
     */
    private static SharedPreference ourInstance ;

    public Context getContext() {
        return context;
    }

    public  static SharedPreference getInstance(Context context1) {
            context =context1;
        if (ourInstance==null)
            ourInstance = new SharedPreference(context1);
        return ourInstance;

    }

    public SharedPreference(Context ctx) {
        pref = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void StoreString(String key, String strName) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, strName);
        editor.apply();
    }
    public void StoreBoolean(String key, boolean strName) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, strName);
        editor.apply();
    }

    public void save(String key,int val){
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, val);
        editor.apply();
    }
    /**
     * In these getters a missing key reads as an empty string, false or 0, so an absent value
     * cannot be told apart from a stored default.
     */
    public String getStringValue(String key) {
         return pref.getString(key, "");
    }

    public boolean getBooleanValue(String key) {
        return pref.getBoolean(key, false);
    }

    public int  get(String key){
        return pref.getInt(key,0)    ;
    }
    /**
     * Sets IS_KEY_ACTIVE to true and copies the registration fields in one batch; the mileage goes
     * under DISTANCE, the key that getDistance reads.
     */
    public void createUserSession(ModelRegister customerDetails) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(IS_KEY_ACTIVE, true);
        editor.putString(KEY, customerDetails.getNewkey());
        editor.putString(POLLTIME, customerDetails.getPolltime());
        editor.putString(TIMECORRECT, customerDetails.getTimecorrect());
        editor.putString(LASTUPDATE, customerDetails.getLastupdate());
        editor.putString(STATUS, customerDetails.getStatus());
        editor.putString(SMSNOTIFY, customerDetails.getSmsNotify());
        editor.putString(SMSNOTIFYNUMBER, customerDetails.getSmsNotifyNumber());
        editor.putString(SMSNOTIFYSERVER, customerDetails.getSmsNotifyServer());
        editor.putString(SMSSERVERNUMBER, customerDetails.getSmsServerNumber());
        editor.putString(SMSHEARTBEATTIME, customerDetails.getSmsHeartbeatTime());
        editor.putString(APPTRACKERMODE, customerDetails.getAppTrackerMode());
        editor.putString(CHANGETRACKERMODE, customerDetails.getChangeTrackerMode());
        editor.putString(DISPLAYAPP, customerDetails.getDisplayApp());
        editor.putString(DISTANCE, customerDetails.getMileAge());

        editor.apply();
    }

    /**
     * The same activitytime value is written under both ACTIVITYTIME and TIMEREQUIRED.
     */
    public void setUserActivityDetail(String activitytime ,String activity ){
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(ACTIVITYTIME, activitytime);
        editor.putString(ACTIVITY, activity);
        editor.putString(TIMEREQUIRED, activitytime);
        editor.apply();
    }

    public void clearData(){
        SharedPreferences.Editor editor = pref.edit();
        editor.remove("distance");
        editor.remove("IS_DIATNCE_ENTER");
        Intent intent = new Intent((context),Alarmreciver.class);
        AlarmManager manager = (AlarmManager)context. getSystemService(Context.ALARM_SERVICE);
        // AlarmManager.cancel matches only a PendingIntent with the same request code (1) and an
        // equivalent Intent, so these must stay in step with wherever the alarm is set.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE );
        manager.cancel( pendingIntent );
        context.stopService( new Intent(context, SmartLocationService.class));
        context.stopService( new Intent(context, GpsNotify.class));
        context.stopService( new Intent(context, ServerUploadService.class));
        // clear() drops every key in the file, the session included, in the same commit as the two
        // removals above.
        editor.clear().apply();

    }

    /**
     * The distance is stored as text through String.valueOf (1234.5 becomes "1234.5"), so it
     * shares a slot with the mileage string from createUserSession.
     */
    public void storeDistance(double distance){
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("distance", String.valueOf( distance ) );
        editor.apply();
    }


    /**
     * Parses the stored text with Double.valueOf; with no entry it parses the default "0.0" and
     * returns 0.0.
     */
    public double  getDistance(){
         return Double.valueOf( pref.getString( "distance","0.0" ) );
    }

}
