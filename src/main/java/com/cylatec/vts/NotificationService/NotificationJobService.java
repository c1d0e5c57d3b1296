/*
 * Fetches the user's notifications from the REST service, stores each one in the local database
 * and broadcasts an "alertmessage" intent. onStartCommand sets up the database and preferences,
 * reads the token from the database and calls fetchNotifications, which hands the request to
 * Retrofit with an asynchronous callback. On a 1001 response the callback passes each item to
 * saveNotification, records the batch size in preferences, and broadcasts only for a logged-in
 * user with a non-empty accountID. onHandleWork has an empty body, so all work starts from
 * onStartCommand, and preferences must be set before the callback runs because the callback reads
 * it.
 */
package com.cylatec.vts.NotificationService;

import app.common.PrefsManager;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;

import java.util.List;

import alerts.NotificationItem;
import alerts.NotificationResponse;
import notification.AppDatabase;
import notification.NotificationEntity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NotificationJobService extends JobIntentService {
    /**
     * Assigned in onStartCommand; the fetch callback reads UserID, IsLoggedIn and accountID from
     * it and writes the notification count to it.
     */
    PrefsManager preferences;
    /**
     * Set in onStartCommand; saveNotification does not use this field and fetches
     * AppDatabase.getInstance itself.
     */
    public AppDatabase database;

    @Override
    protected void onHandleWork(Intent intent) {

    }

    /**
     * Sends both tokens plus the stored UserID; the result arrives later on the callback, so this
     * method returns before anything is saved.
     */
    private void fetchNotifications(String token, String userToken) {
        GlobalApp.getRestService().getNotificationResponse(token, preferences.getString("UserID"), userToken, new Callback<NotificationResponse>() {

            @Override
            public void success(NotificationResponse notificationResponse, Response response) {
                // Only code 1001 counts as success; any other code leaves the database, the count
                // and listeners untouched.
                if (notificationResponse.getCode() == 1001) {
                    List<NotificationItem> notifications = notificationResponse.getNotifications();
                    // Process and save notifications
                    for (NotificationItem notification : notifications) {
                        saveNotification(notification);
                    }
                    // Stores the size of this batch, not the number of rows inserted; items
                    // skipped by saveNotification's catch are still counted.
                    preferences.putInt("notification", notifications.size());
                    // Saving and counting happen regardless; only the broadcast depends on the
                    // login flag and a non-empty accountID.
                    if (preferences.getBoolean("IsLoggedIn") && AppUtils.isNonEmpty(preferences.getString("accountID"))) {
                        Intent intent = new Intent("alertmessage");
                        sendBroadcast(intent);
                    }
                }
            }

            // A failed request is ignored: nothing is saved, the count keeps its old value and no
            // broadcast is sent.
            @Override
            public void failure(RetrofitError retrofitError) {
            }
        });
    }

    /**
     * Copies the item's fields into a NotificationEntity and inserts it; any exception, from
     * parsing or from the insert, is caught and the item is skipped silently.
     */
    public  void saveNotification(NotificationItem model) {

        String infoId = model.getInfoId();
        try {

            String gifpath = model.getGifPath();
            String imagepath = model.getImagePath();
            String videopath = model.getVideoPath();
            String infoDate = model.getInfoDate();
            String infoTitle = model.getInfoTitle();
            String notificationId = model.getNotificationId();
            String readDate = model.getReadDate();
            String receiverID = model.getReceiverId();
            String senderorAccountName = model.getSenderOrAccountName();
            String vInfoGroupName = model.getInfoGroupName();
            String vInfoTypeName = model.getInfoTypeName();
            String vMessageTypeID = model.getMessageTypeId();
            String vMessageRow = model.getMessageRow();
            String vVehicleLat = model.getVehicleLat();
            String vVehicleLong = model.getVehicleLong();
            String vVehicleName = model.getVehicleName();


            NotificationEntity notificationEntity = new NotificationEntity();
            notificationEntity.setGifMessage(gifpath);
            notificationEntity.setMessageId(infoId);
            notificationEntity.setImageMessage(imagepath);
            notificationEntity.setVideoMessage(videopath);
            // The row id is the info id parsed as an int, e.g. "42" gives 42; a null or
            // non-numeric id throws NumberFormatException and the item is not inserted.
            notificationEntity.setRowId(Integer.parseInt(infoId));
            notificationEntity.setSentAt(infoDate);
            notificationEntity.setTitle(infoTitle);
            notificationEntity.setNotifyId(notificationId);
            // readDate and vVehicleName have no column in DBNotification.
            notificationEntity.setReceiverId(receiverID);
            notificationEntity.setSenderName(senderorAccountName);
            notificationEntity.setCategoryName(vInfoGroupName);
            notificationEntity.setInfoType(vInfoTypeName);
            notificationEntity.setMessageTypeId(vMessageTypeID);
            notificationEntity.setTextMessage(vMessageRow);
            notificationEntity.setLatitude(vVehicleLat);
            notificationEntity.setLongitude(vVehicleLong);

            AppDatabase.getInstance(NotificationJobService.this).insertNotification(notificationEntity);
        } catch (Exception e) {

        }


    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Both fields must be set before fetchNotifications, because its callback uses
        // preferences.
        database = AppDatabase.getInstance(NotificationJobService.this);


        preferences = PrefsManager.getInstance(this);

        String token = database.getToken();
        // With no stored token both tokens are sent as empty strings, and the user token is not
        // read at all.
        if (token != null) {
            fetchNotifications(token, database.getUserToken());

        } else {
            fetchNotifications("", "");
        }

        // Super keeps JobIntentService's own handling of the start intent; the fetch above is
        // already running asynchronously either way.
        return  super.onStartCommand(intent, flags, startId);
    }
}
