/*
 * Application-facing facade that forwards track, GPS-status, notification, pending-message and
 * alarm operations to the DAOs exposed by RoomControl. getInstance creates the one controller and
 * stores the RoomControl in a static field on its first call; later calls return the same object.
 * Most methods are one-line delegations, except the save helpers, which build entity objects from
 * raw values before inserting them.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.realm;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import app.alarm.db.AlarmData;
import app.util.AppUtils;

import java.util.List;

public class RealmController {
    /**
     * Static, so every method works against the RoomControl captured by the first getInstance
     * call.
     */
    private static RoomControl control;
    private static RealmController instance;

    public static RealmController getInstance(Context activity) {
        // The Context is used only when the controller is first created; every later call ignores
        // it and returns the existing instance.
        if (instance == null) {
            control = RoomControl.getInstance(activity);
            instance = new RealmController();
        }
        return instance;
    }

    //============================== DbTrackServer =========================================//

    public void deleteServerData() {
        control.track().deleteTrack();
    }

    public void deleteTrackRecord(DbTrackServer trackServer) {

        control.track().deleteTrack(trackServer);
    }

    public List<DbTrackServer> getTracksData() {
        return control.track().getTracks();
    }

    public List<DbTrackServer> get25TracksData() {
        return control.track().get25TracksRecords();
    }

    public int countTrackData() {
        return control.track().getCountTrack();
    }

    /**
     * Builds one DbTrackServer from a location fix plus caller-supplied values and inserts it.
     * gpsStatus is always stored as "1", and time is the fix's own timestamp formatted by AppUtils
     * rather than the current clock.
     */
    public void saveTrackServer(Location location, String status, String speed, double distance, String btry) {
        DbTrackServer trackServer = new DbTrackServer();
        trackServer.setLat(location.getLatitude());
        trackServer.setLng(location.getLongitude());
        trackServer.setSpeed(speed);
        trackServer.setAccuracy(location.getAccuracy());
        trackServer.setStatus(status);
        trackServer.setGpsStatus("1");
        trackServer.setTime(AppUtils.formatDateTime(location.getTime()));
        trackServer.setBattery(btry);
        trackServer.setDistance(distance);
        control.track().insertTrackRecord(trackServer);
    }

    //gps status


    public void saveOfflineGps(String status) {
        // Stamps the row with the current time from AppUtils, not a location time; the id is not
        // set here.
        DbGpsStatus dbGpsStatus = new DbGpsStatus();
        dbGpsStatus.setGpsstatus(status);
        dbGpsStatus.setDateTime(AppUtils.currentDateTime());
        control.gpsStatus().insertGpsStatus(dbGpsStatus);
    }

    public List<DbGpsStatus> getGpsStatus() {
        return control.gpsStatus().getAllStatus();
    }

    public void deleteGps() {
        control.gpsStatus().deleteGpsStatus();
    }

    // Notifications
    public void saveNotification(DBNotification notification) {
        control.dbNotificationDao().saveNotification(notification);
    }

    public List<DBNotification> getAll() {
        return control.dbNotificationDao().getall();
    }

    public List<DBNotification> getAllForRem() {
        return control.dbNotificationDao().getallForReminders();
    }

    public String getMsgId() {
        return control.dbNotificationDao().getOnlyMsgId();
    }

    public String getSentAt() {
        return control.dbNotificationDao().getLastSentAt();
    }

    public void deleteAllNotifi() {
        control.dbNotificationDao().deleteAllNoifications();
    }

    public void deleteSingleNotifi(String id) {
        control.dbNotificationDao().deleteSingleNotification(id);
    }


    // Pending messages
    public void insertPendingMessage(DbPendingMsg data) {
        // The single message goes through the varargs batch insert, so it is stored in its own
        // transaction and, under the REPLACE rule, overwrites a row with the same key.
        control.dbPendingMsgDao().savePendingNotification(data);
    }


    //reminders Alarm DB
    public void insertAlarmData(AlarmData data) {
        control.getAssetDao().insert(data);
    }

    public List<AlarmData> getAllAlarmData() {
        return control.getAssetDao().getAll();
    }

    public List<AlarmData> getAlarmByID(String remID) {
        return control.getAssetDao().getByReminderId(remID);

    }

    public void deleteAlarmByID(String remID) {
        control.getAssetDao().deleteByReminderId(remID);
    }

    public void deleteReminderTable() {
        // Logs at error level before clearing every alarm row.
        Log.e("MSG ", " --- dELETE RUNS");
        control.getAssetDao().deleteAll();
    }
}
