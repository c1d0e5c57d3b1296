package com.cylatec.vts._HubTracking;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.core.app.TaskStackBuilder;

import com.cylatec.vts.MainActivity;
import com.cylatec.vts.R;

/**
 * Posts one notification that opens MainActivity with its parent stack. The constructor creates
 * the channel with NotificationChannel, which needs API 26 or later.
 */
class LocationResultHelper {

    static final String KEY_LOCATION_UPDATES_RESULT = "location-update-result";
    private static final String PRIMARY_CHANNEL = "default";

    private Context mContext;
    private NotificationManager mNotificationManager;

    LocationResultHelper(Context context) {
        mContext = context;

        NotificationChannel notificationChannel = new NotificationChannel(PRIMARY_CHANNEL,
                context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
        // Adds NotificationChannel to system. Attempting to create an existing notification
        // channel with its original values performs no operation, so it's safe to perform the
        // below sequence.
        notificationChannel.setLightColor(Color.GREEN);
        // Private visibility hides the notification's content on a secure lock screen.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getNotificationManager().createNotificationChannel(notificationChannel);
    }

    /**
     * Returns the {@link NotificationManager}
     */
    private NotificationManager getNotificationManager() {
        if (mNotificationManager == null) {
            mNotificationManager =
                    (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }

    void showNotification() {
        // From API 31 a PendingIntent must state mutability, hence FLAG_MUTABLE. Request code 0
        // with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its extras.
        Intent notificationIntent = new Intent(mContext, MainActivity.class);

        // Construct a task stack.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);

        // Add the main Activity to the task stack as the parent.
        stackBuilder.addParentStack(MainActivity.class);

        // Push the content Intent onto the stack.
        stackBuilder.addNextIntent(notificationIntent);


        // Get a PendingIntent containing the entire back stack.
        PendingIntent notificationPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // Content text is empty, so only the title shows. Auto-cancel removes the notification
        // when tapped.
        Notification.Builder builder = new Notification.Builder(mContext, PRIMARY_CHANNEL)
                .setContentTitle(mContext.getString(R.string.app_name))
                .setContentText("")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentIntent(notificationPendingIntent);

        // The fixed ID 0 makes each call replace the previous notification.
        getNotificationManager().notify(0, builder.build());
    }
}
