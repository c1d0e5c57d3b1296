/*
 * Schedules and cancels wake-up broadcasts to AlarmBroadcastReceiver through AlarmManager, either
 * once or repeating, keyed by an integer id. Each PendingIntent uses that id as its request code.
 * This lets cancelAlarm with the same id match the PendingIntent built by setAlarm or
 * setRepeatingAlarm, because PendingIntent matching ignores extras.
 */
package app.common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cylatec.vts.Reminders.AddReminder.AlarmBroadcastReceiver;

import java.util.Calendar;
import java.util.Date;

import app.alarm.db.AlarmData;

public class AlarmScheduler {
    public static void cancelAlarm(Context context, int alrmId) {
        // Only the id and target class need to match the scheduled alarm. This intent carries no
        // REMID extra, and that does not affect matching.
        PendingIntent broadcast = PendingIntent.getBroadcast(context.getApplicationContext(), alrmId, new Intent(context.getApplicationContext(), AlarmBroadcastReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        //Cancel the alarm
        AlarmManager am = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        am.cancel(broadcast);
    }

    public static void setRepeatingAlarm(Context context, Date date, int alrmId, int minutes, AlarmData alarmData) {
        // The receiver gets the id back as a string under the REMID extra.
        String rem = String.valueOf(alrmId);
        Calendar calendar = Calendar.getInstance();
        // The Calendar only turns the date into epoch milliseconds, and no fields are changed.
        calendar.setTime(date);
        AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context.getApplicationContext(), AlarmBroadcastReceiver.class);
        intent.putExtra("REMID", rem);
        // Scheduling again with the same id yields an equal PendingIntent, so AlarmManager
        // replaces the earlier alarm instead of adding a second one. FLAG_UPDATE_CURRENT refreshes
        // its extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), alrmId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // The interval is minutes × 60000 ms. Example: minutes = 2 gives 120000 ms.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), (minutes * 60000L), pendingIntent);
    }

    public static void setAlarm(Context context, Date date, int alrmId, AlarmData alarmData) {
        String rem = String.valueOf(alrmId);
        Log.e("MSG ", " -- my alarms -- REMID -- " + rem);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context.getApplicationContext(), AlarmBroadcastReceiver.class);
        intent.putExtra("REMID", rem);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), alrmId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // RTC_WAKEUP reads the trigger as wall-clock time and wakes the device when it fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

}
