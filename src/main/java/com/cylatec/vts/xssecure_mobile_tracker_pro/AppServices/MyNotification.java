/*
 * Posts and clears the app's status-bar alerts through one shared instance. The first Context
 * passed to getInstance is kept in a static field and used by every later call, and contexts
 * passed afterwards are ignored. Notify builds an alert with a fixed title, the given text and
 * icon, and default sound. Tapping the alert opens the given activity class.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.AppServices;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

public class MyNotification {
    private static Context myContext;
    private static MyNotification notification;

    private MyNotification(Context context) {
        myContext = context;
    }

    public static MyNotification getInstance(Context context) {
        if (notification == null) {
            notification = new MyNotification(context);
        }
        return notification;
    }

    public void Notify(String ticker, int resID, Class aClass) {

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(myContext)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setSmallIcon(resID)
                .setContentTitle("Mobile Tracker GPS Alert")
                .setContentText(ticker);
        notificationBuilder.setAutoCancel(true);
        Intent intent = new Intent(myContext, aClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(Intent.ACTION_MAIN);
        // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier matching pending intent, so
        // a tap opens the class from the latest call.
        PendingIntent pendingIntent = PendingIntent.getActivity(myContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);
        NotificationManager myNotificationManager = (NotificationManager) myContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 1 makes each call replace the alert shown before it instead of adding
        // another.
        myNotificationManager.notify(1, notificationBuilder.build());
    }

    public void cancelNotification() {
        NotificationManager myNotificationManager = (NotificationManager) myContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears every notification this app has posted, not only id 1.
        myNotificationManager.cancelAll();
    }
}
