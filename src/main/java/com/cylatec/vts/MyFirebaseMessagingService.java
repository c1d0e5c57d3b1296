/*
 * On each incoming push message, starts NotificationJobService with an explicit intent and then
 * fetches the shared preferences instance. The message's contents are not passed to the service.
 */
package com.cylatec.vts;

import app.common.PrefsManager;

import android.content.Intent;

import com.cylatec.vts.NotificationService.NotificationJobService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    PrefsManager prefs;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The intent carries no extras, so the started service gets nothing from remoteMessage.
        startService(new Intent(this, NotificationJobService.class));
        prefs = PrefsManager.getInstance(this);
    }
}
