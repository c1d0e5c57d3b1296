/*
 * Downloads the signed-in user's reminders, copies them into the local reminder database and sets
 * an alarm for each one that is still ahead, while a foreground notification is shown.
 * onStartCommand posts the notification, then fetchReminders calls the REST service. Its callback
 * stores the rows, runs scheduleAlarms and sends an "alarm_broadcast" result to the app.
 * scheduleAlarms ends with stopSelf, and onDestroy then cancels the notification using the id 5
 * that startForeground used. The prefs store and the database handle are set in onStartCommand and
 * must be in place before the asynchronous callback uses them.
 */
package com.cylatec.vts.Reminders.AddReminder;

import app.common.AlarmScheduler;
import app.common.DateUtils;
import app.common.PrefsManager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;

import androidx.core.app.JobIntentService;
import androidx.core.content.ContextCompat;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts._HubTracking.TrackHubActivity;

import java.util.Date;
import java.util.List;

import api.ReminderData;
import api.ReminderListResponse;

import notification.AppDatabase;

import app.alarm.db.AlarmData;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ServiceViewReminders extends JobIntentService {

    /**
     * Both handles are assigned in onStartCommand before fetchReminders starts, so the network
     * callback and scheduleAlarms can rely on them.
     */
    private PrefsManager sessionStore;
    private AppDatabase reminderDb;
    /**
     * Kept as a field so onDestroy can cancel the notification; it stays null if
     * showSyncNotification never ran, which is the case onDestroy checks for.
     */
    NotificationManager notificationManager;

    /**
     * Builds a high-importance, ongoing notification whose tap opens TrackHubActivity, then
     * promotes the service to the foreground with it.
     */
    private void showSyncNotification(String message) {
        PendingIntent pendingIntent =  PendingIntent.getActivity(this ,1,
                new Intent(this, TrackHubActivity.class),
                PendingIntent.FLAG_MUTABLE |PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(getBaseContext())
                .setSmallIcon(R.drawable.ic_applogo).setTicker("Syncing Reminders")
                .setWhen(0)
                .setAutoCancel(true)
                .setCategory("android.bigText")
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(message).setOnlyAlertOnce(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimaryDark))
                .setStyle(new Notification.BigTextStyle().bigText(message))
                .setChannelId("ALARM").setShowWhen(true).setOngoing(true)
                .setContentIntent(pendingIntent)
                .build();
        // The "ALARM" channel named in setChannelId is created here before the notification is
        // posted; creating a channel that already exists leaves it unchanged, so every start can
        // repeat this call.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = new NotificationChannel("ALARM", "alarm",
                NotificationManager.IMPORTANCE_HIGH);
        notificationManager.createNotificationChannel(notificationChannel);
        // Id 5 ties this notification to the cancel call in onDestroy; an exception from
        // startForeground is caught, so the sync still goes on without the foreground state.
        try {
            startForeground(5, notification);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    @Override
    protected void onHandleWork(Intent intent) {

    }

    @Override
    public void onDestroy() {
        if (notificationManager != null)
            notificationManager.cancel(5);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The notification goes up first, then the user id stored under "xssecure_userid" is read
        // and the fetch begins; the rest of the work runs in the Retrofit callback after this
        // method returns.
        showSyncNotification("Syncing Reminders");

        sessionStore = PrefsManager.getInstance(this);
        reminderDb = AppDatabase.getInstance(this);
        fetchReminders(sessionStore.getString("xssecure_userid"));

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Walks every stored reminder and picks the alarm kind from its repeat type. "ONETIME" joins
     * the date with the reminder time and sets a single alarm; the empty type and every other type
     * join the date with the start-after time and set a repeating alarm. An alarm is set only when
     * that moment is still ahead of now. A non-numeric id or interval makes Integer.parseInt
     * throw. The service stops itself once the loop ends, even when the list is empty.
     */
    private void scheduleAlarms() {
        List<AlarmData> alarms = reminderDb.getAllReminders();
        int count = alarms.size();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                AlarmData alarm = alarms.get(i);
                String type = alarm.getRepeatType();
                int id = Integer.parseInt(alarm.getReminderId());
                if (type.equalsIgnoreCase("ONETIME")) {
                    String dateTime = alarm.getReminderDate() + " " + alarm.getReminderTime();
                    Date date = DateUtils.parseDateTime(dateTime);
                    boolean bBefore = DateUtils.isNowBefore(dateTime);
                    if (bBefore)
                        AlarmScheduler.setAlarm(this, date, id, alarm);
                } else if (type.equalsIgnoreCase("")) {
                    // For the empty repeat type, the till date joined with the sleep-after time
                    // must also still lie ahead before any alarm is set.
                    String tillDate = alarm.getReminderTillDate() + " " + alarm.getReminderSleepAfter();
                    // This is parsed before the till-date check, so a non-numeric interval throws
                    // even for a reminder that has already ended.
                    int sleepAfter = Integer.parseInt(alarm.getReminderInterval());
                    boolean bBefore = DateUtils.isNowBefore(tillDate);
                    if (bBefore) {
                        // An interval of "0" is replaced by the fixed value 1440 when passed to
                        // setRepeatingAlarm; any other interval is passed as parsed, e.g. "15"
                        // gives 15.
                        if (!alarm.getReminderInterval().equals("0")) {
                            String dateTime = alarm.getReminderDate() + " " + alarm.getReminderStartAfter();
                            Date date = DateUtils.parseDateTime(dateTime);
                            boolean rBefore = DateUtils.isNowBefore(dateTime);
                            if (rBefore)
                                AlarmScheduler.setRepeatingAlarm(this, date, id, sleepAfter, alarm);
                        } else {
                            String dateTime = alarm.getReminderDate() + " " + alarm.getReminderStartAfter();
                            Date date = DateUtils.parseDateTime(dateTime);
                            boolean rBefore = DateUtils.isNowBefore(dateTime);
                            if (rBefore)
                                AlarmScheduler.setRepeatingAlarm(this, date, id, 1440, alarm);
                        }
                    }
                } else {
                    // Other repeat types follow the same interval rule, but without the till-date
                    // check.
                    if (!alarm.getReminderInterval().equals("0")) {
                        String dateTime = alarm.getReminderDate() + " " + alarm.getReminderStartAfter();
                        Date date = DateUtils.parseDateTime(dateTime);
                        boolean bBefore = DateUtils.isNowBefore(dateTime);
                        if (bBefore) {
                            int sleepAfterTime = Integer.parseInt(alarm.getReminderInterval());
                            AlarmScheduler.setRepeatingAlarm(this, date, id, sleepAfterTime, alarm);
                        }
                    } else {
                        String dateTime = alarm.getReminderDate() + " " + alarm.getReminderStartAfter();
                        Date date = DateUtils.parseDateTime(dateTime);
                        boolean bBefore = DateUtils.isNowBefore(dateTime);
                        if (bBefore)
                            AlarmScheduler.setRepeatingAlarm(this, date, id, 1440, alarm);
                    }
                }
            }
        }
        stopSelf();
    }

    /**
     * Only response code 1001 replaces the local table: it is cleared and refilled from the
     * response before scheduling, and 100 is broadcast. Any other code, or a network failure,
     * keeps the earlier rows, reschedules from them and broadcasts 500 with the server message or
     * a fixed connection-error text.
     */
    private void fetchReminders(String user_id) {
        GlobalApp.getRestService().getReminders(user_id, new Callback<ReminderListResponse>() {
            @Override
            public void success(ReminderListResponse result, Response response) {
                if (result.getCode() == 1001) {
                    reminderDb.clearReminders();
                    List<ReminderData> mReminders = result.getReminders();
                    int count = mReminders.size();
                    for (int i = 0; i < count; i++) {
                        ReminderData r = mReminders.get(i);
                        storeReminder(r);
                    }
                    scheduleAlarms();
                    sendResultBroadcast(100, result.getMessage());
                } else {
                    scheduleAlarms();
                    sendResultBroadcast(500, result.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Here the broadcast goes out before scheduling, the reverse of the success path;
                // either way the listening activity gets one result per run.
                sendResultBroadcast(500, "Internet connection error");
                scheduleAlarms();
            }
        });
    }

    /**
     * Copies each server field into a new AlarmData row one to one and inserts it; the caller runs
     * clearReminders first, so rows from an earlier sync are not left beside the new ones.
     */
    private void storeReminder(ReminderData r) {
        AlarmData reminderData = new AlarmData();
        reminderData.setReminderDate(r.getReminderDate());
        reminderData.setReminderTime(r.getReminderTime());
        reminderData.setReminderId(r.getReminderId());
        reminderData.setReminder(r.getReminder());
        reminderData.setCategoryImage(r.getCategoryImage());
        reminderData.setCategoryName(r.getCategoryName());
        reminderData.setCreatedAt(r.getCreatedAt());
        reminderData.setReminderInterval(r.getReminderInterval());
        reminderData.setReminderSleepAfter(r.getReminderSleepAfter());
        reminderData.setReminderStartAfter(r.getReminderStartAfter());
        reminderData.setReminderTillDate(r.getReminderTillDate());
        reminderData.setRepeatDays(r.getRepeatDays());
        reminderData.setRepeatType(r.getRepeatType());
        reminderData.setUserId(r.getUserId());
        reminderDb.insertReminder(reminderData);
    }

    /**
     * setPackage limits delivery to this app's own receivers, such as the one
     * ViewRemindersActivity registers for "alarm_broadcast"; "code" and "message" are the extras
     * that receiver reads.
     */
    private void sendResultBroadcast(int code, String message) {
        Intent intent = new Intent("alarm_broadcast");
        intent.setPackage(getPackageName());
        intent.putExtra("code", code);
        intent.putExtra("message", message);
        sendBroadcast(intent);
    }
}
