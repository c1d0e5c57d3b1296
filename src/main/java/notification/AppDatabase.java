package notification;

import android.content.Context;

import com.cylatec.vts.xssecure_mobile_tracker_pro.realm.RoomControl;

import java.util.List;

import app.alarm.db.AlarmData;

/**
 * Thin wrapper over the DAOs of RoomControl for the inbox, the reminders and the notification
 * service, kept as a single shared instance. Every call reaches the database on the calling
 * thread.
 */
public class AppDatabase {
    private static RoomControl control;
    private static AppDatabase instance;

    /**
     * Only the first call uses the Context; later calls return the existing instance.
     */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            control = RoomControl.getInstance(context);
            instance = new AppDatabase();
        }
        return instance;
    }

    /**
     * Opens the database file now instead of on the first query.
     */
    public void open() {
        control.getOpenHelper().getWritableDatabase();
    }

    // Notifications

    public void insertNotification(NotificationEntity notification) {
        control.getTrackDao().insertAll(notification);
    }

    public List<NotificationEntity> getAllMessages() {
        return control.getTrackDao().getAllNewestFirst();
    }

    /**
     * The message id of the latest stored notification, sent as notifyID when asking the server
     * for newer ones. Null when none is stored.
     */
    public String getToken() {
        return control.getTrackDao().getLatestMessageId();
    }

    /**
     * The sentat of the latest stored notification, sent along with getToken().
     */
    public String getUserToken() {
        return control.getTrackDao().getLatestSentAt();
    }

    public void clearAll() {
        control.getTrackDao().deleteAll();
    }

    // Reminders

    public void insertReminder(AlarmData data) {
        control.getAssetDao().insert(data);
    }

    public List<AlarmData> getAllReminders() {
        return control.getAssetDao().getAll();
    }

    public List<AlarmData> getAlarmsById(String reminderId) {
        return control.getAssetDao().getByReminderId(reminderId);
    }

    public void deleteById(String reminderId) {
        control.getAssetDao().deleteByReminderId(reminderId);
    }

    public void clearReminders() {
        control.getAssetDao().deleteAll();
    }

    // Tracks

    /**
     * Number of location records stored offline and not yet sent to the server.
     */
    public int getPendingCount() {
        return control.track().getCountTrack();
    }
}
