/*
 * Runs when a reminder alarm fires. It reads the REMID extra, loads the stored AlarmData rows for
 * that id, and uses the row's repeat type to decide whether to open ReminderDetails with the row's
 * category name and reminder text. "ONETIME" opens it at once. An empty type opens it only inside
 * the start-to-till window, on a listed weekday, and before the sleep-after time. Any other type
 * opens it on a listed weekday when the time is "00:00:00" or not yet past.
 */
package com.cylatec.vts.Reminders.AddReminder;

import app.common.DateUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;
import java.util.List;

import notification.AppDatabase;

import app.util.AppUtils;

import app.alarm.db.AlarmData;

public class AlarmBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String REMID = intent.getStringExtra("REMID");
        Log.e("MSG * " , " alarmbroadcastreceiver REMID "+REMID);

            // The database is opened and queried synchronously inside onReceive.
            AppDatabase appDatabase = AppDatabase.getInstance(context);

            appDatabase.open();
            List<AlarmData> reminderList = appDatabase.getAlarmsById(
                    REMID);
            // If no rows match, this empty AlarmData is what the checks below read.
            AlarmData reminder = new AlarmData();

            // The last stored entry for this id is used
            for (int i = 0; i < reminderList.size(); i++) {
                AlarmData remdetail = reminderList.get(i);
                reminder = remdetail;
            }
            String alarmType = reminder.getRepeatType();

            if (alarmType.equalsIgnoreCase("ONETIME")) {
                Intent intentt_show = new Intent(context , ReminderDetails.class);
                // NEW_TASK is needed because the activity is started from a receiver's context
                // rather than from an activity.
                intentt_show.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentt_show.putExtra("alarmcode", alarmType);
                intentt_show.putExtra("ALARMTITLE", reminder.getCategoryName());
                intentt_show.putExtra("ALARMDESC", reminder.getReminder());
                context.startActivity(intentt_show);
            } else if (alarmType.equalsIgnoreCase("")) {
                // Two moments are built as "date time" strings: the end of the window from the
                // till date and the sleep-after time, and its start from the reminder date and the
                // start-after time.
                String full_date = reminder.getReminderTillDate()+" "+reminder.getReminderSleepAfter();
                String date_start = reminder.getReminderDate()+" "+reminder.getReminderStartAfter();

                if (DateUtils.isNowBefore(full_date)){
                    String repeatDays= reminder.getRepeatDays();
                    String[] stringArray = repeatDays.split(",");
                    Calendar calendar = Calendar.getInstance();
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so repeatDays "2,4,6"
                    // matches on Monday, Wednesday and Friday.
                    int today = calendar.get(Calendar.DAY_OF_WEEK);

                    // Only the first entry matching today's day of week is handled
                    for (String day : stringArray) {
                        // Each entry must parse as an integer; an empty repeatDays splits into one
                        // empty entry, which parseInt rejects with NumberFormatException.
                        if (today == Integer.parseInt(day)) {
                            if (!DateUtils.isNowBefore(date_start)) {
                                AppUtils.logError("MSG ^^");

                                // Once the start moment has passed, the alert is still shown only
                                // while the sleep-after time of day has not passed.
                                if(DateUtils.isTimeNotPast(reminder.getReminderSleepAfter())) {
                                    AppUtils.logError("MSG ^*^");
                                    Intent intentt_show = new Intent(context, ReminderDetails.class);
                                    intentt_show.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intentt_show.putExtra("alarmcode", alarmType);
                                    intentt_show.putExtra("ALARMTITLE", reminder.getCategoryName());
                                    intentt_show.putExtra("ALARMDESC", reminder.getReminder());
                                    context.startActivity(intentt_show);
                                }
                            }
                            // Stops at the first matching weekday, whether or not the alert was
                            // shown.
                            break;
                        }
                    }

                }

            } else {
                // In this branch the sleep-after value serves as the alarm time for each listed
                // day.
                String alarmtime= reminder.getReminderSleepAfter();
                String repeatDays= reminder.getRepeatDays();

                String[] stringArray = repeatDays.split(",");
                Calendar calendar = Calendar.getInstance();
                int today = calendar.get(Calendar.DAY_OF_WEEK);
                for (String day : stringArray) {
                    if (today == Integer.parseInt(day)) {
                        // A time of "00:00:00" skips the time check, so the alert opens whenever
                        // today is listed.
                        if (alarmtime.equalsIgnoreCase("00:00:00")){
                            Intent intentt_show = new Intent(context, ReminderDetails.class);
                            intentt_show.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intentt_show.putExtra("alarmcode", alarmType);
                            intentt_show.putExtra("ALARMTITLE", reminder.getCategoryName());
                            intentt_show.putExtra("ALARMDESC", reminder.getReminder());
                            context.startActivity(intentt_show);
                        }else if (DateUtils.isTimeNotPast(alarmtime )) {
                            Intent intentt_show = new Intent(context, ReminderDetails.class);
                            intentt_show.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intentt_show.putExtra("alarmcode", alarmType);
                            intentt_show.putExtra("ALARMTITLE", reminder.getCategoryName());
                            intentt_show.putExtra("ALARMDESC", reminder.getReminder());
                            context.startActivity(intentt_show);
                        }
                        break;
                    }
                }


            }

    }

}
