/*
 * Runs as a foreground service that receives high-accuracy location updates and filters them
 * before use. Each reading from the callback in startLocationUpdates passes a same-latitude check,
 * a speed cutoff, a jump test and an accuracy limit, and the ongoing notification is updated along
 * the way. While preferences mark an active trip (is_key set and activity ACTIVE), accepted
 * readings go to ServerUploadService and a running distance total is kept;
 * OfflineLocationUploaderService is also started periodically to send stored points. Otherwise a
 * sync_location broadcast is sent. lastLocation is the shared state that the filters, the speed
 * and distance math and the status text all compare against.
 */
package com.cylatec.vts._HubTracking;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;
import app.util.FlagStore;
import com.cylatec.vts.xssecure_mobile_tracker_pro.utils.GetDistance;

import com.cylatec.vts.R;
import com.cylatec.vts.xssecure_mobile_tracker_pro.AppServices.OfflineLocationUploaderService;
import com.cylatec.vts.xssecure_mobile_tracker_pro.AppServices.ServerUploadService;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import notification.AppDatabase;

public class SmartLocationService extends Service {

    /**
     * Counts uploads. When it reaches 50, the next upload also checks the local database for
     * pending points, and the count restarts.
     */
    int uploadCounter = 0;

    FusedLocationProviderClient locationClient;
    LocationCallback locationCallback;

    /**
     * Broadcast with action "activity" that carries the latest reading under the LOCATION extra.
     * onCreate limits it to this app's package.
     */
    Intent locationIntent = new Intent("activity");


    /**
     * Previous reading; null until the first callback, so every comparison step is skipped for the
     * first reading.
     */
    private Location lastLocation;
    private FlagStore prefs;

    /**
     * Builds the status notification and calls startForeground with id 11 each time, so later
     * calls replace the text of the same notification.
     */
    private void showForegroundNotification(String contentText) {
        // Create intent that will bring our app to the front
        Intent showTaskIntent = new Intent(this, TrackHubActivity.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, showTaskIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);


        Notification.Builder builder = new Notification.Builder(getBaseContext());
        // The notification is auto-cancel unless a trip is active; it is ongoing in both cases.
        boolean isSilent = true;
        if (prefs.getBoolean("is_key") && prefs.getString("activity").equalsIgnoreCase("ACTIVE")) {
            isSilent = false;
        }
        Notification notification = builder
                .setSmallIcon(R.drawable.ic_applogo)
                .setTicker("Tracking")
                .setWhen(0)
                .setAutoCancel(isSilent)
                .setCategory("android.bigText").setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(contentText).setOnlyAlertOnce(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimaryDark))
                .setStyle(new Notification.BigTextStyle().bigText(contentText))
                .setChannelId("track_id")
                .setShowWhen(true)


                .setOngoing(true)
                .setContentIntent(pendingIntent)
                .build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        int sdk = Build.VERSION.SDK_INT;

        // The channel is created on every call; registering the same id again does not add a
        // second channel.
        NotificationChannel channel = new NotificationChannel("track_id", "Track", NotificationManager.IMPORTANCE_HIGH);


        notificationManager.createNotificationChannel(channel);

        // From Android Q onward, the location foreground-service type is passed explicitly.
        if (sdk >= Build.VERSION_CODES.Q) {
            startForeground(11, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            startForeground(11, notification);
        }

    }


    /**
     * Returns an empty string until a reading exists. During a trip the text adds the stored
     * distance, cast to int and then divided by 1000: 2499.7 becomes 2499, then 2 km.
     */
    private String buildStatusText() {
        String statusText = "";
        if (lastLocation != null) {
            if (prefs.getBoolean("is_key") && prefs.getString("activity").equalsIgnoreCase("ACTIVE")) {
                AppUtils.logError("Location Last is :" + lastLocation.getTime());
                statusText = "Last Sync " + AppUtils.formatDateLong(lastLocation.getTime()) + " accuracy: "
                        + (int) lastLocation.getAccuracy() + "\n"
                        + "Travelled : " + (int) prefs.getDistance() / 1000 + " km";
            } else {
                statusText = AppUtils.formatDateLong(lastLocation.getTime()) + " accuracy: " + (int) lastLocation.getAccuracy();
            }
        }
        return statusText;
    }

    /**
     * Flags a reading that moved more than 120 (as measured by GetDistance.distFrom) within 4
     * seconds of the previous one. Seconds come from integer division of milliseconds: a 4999 ms
     * gap gives 4 and counts, while 5000 ms gives 5 and does not. A move of 150 in 3 s is a jump;
     * a move of 100 in 3 s is not.
     */
    private boolean isJump(Location newLocation) {
        boolean isJump = false;
        if (this.lastLocation != null)
        {
            double distance = GetDistance.distFrom(lastLocation, newLocation);
            long diff = (newLocation.getTime() - lastLocation.getTime()) / 1000;
            AppUtils.logError("ISB DISTANCE " + distance + " TIME " + (diff));
            isJump = diff <= 4 && distance > 120;
        }
        return isJump;

    }


    private void uploadLocation(Location newLocation) {
        //--- now sync the Location to Sync Server ---
        Intent uploadLocationServiceIntent = new Intent(this, ServerUploadService.class);
        uploadLocationServiceIntent.putExtra("location", newLocation);

        // The first upload has no previous point, so it carries no speed and adds nothing to the
        // distance total.
        if (lastLocation != null) {
            uploadLocationServiceIntent.putExtra("speed", AppUtils.calculateSpeed(newLocation, this.lastLocation));
            double distance = GetDistance.distFrom(this.lastLocation, newLocation);
            prefs.setDistance(distance + prefs.getDistance());
        }

        startService(uploadLocationServiceIntent);


        // The counter starts at 0 and is checked before it is incremented, so the first pending
        // check happens on the 51st upload. After the reset to 0 and the increment to 1, the check
        // comes every 50 uploads.
        if (uploadCounter == 50) {
            //--- now sync any Locations from Local DB to Sync Server ---
            if (AppDatabase.getInstance(this).getPendingCount() > 0) {
                Intent uploadLocationServiceIntent1 = new Intent(this, OfflineLocationUploaderService.class);
                startService(uploadLocationServiceIntent1);
            }
            uploadCounter = 0;
        }
        uploadCounter += 1;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = FlagStore.getInstance(this);
        // Setting the package keeps the location broadcasts within this app.
        locationIntent.setPackage(getPackageName());
        // The alarm is scheduled only on Android O and earlier.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            AppUtils.scheduleLocationAlarm(this, 5L);
        }
        // Enters the foreground right away with placeholder text, before any reading exists.
        showForegroundNotification("Getting Location");


    }

    @Override
    public void onDestroy() {
        // Stops the subscription created by startLocationUpdates; the guard covers a service
        // destroyed before any start command.
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        AppUtils.logError("App Service Location Stopped ");
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command rebuilds the request. startLocationUpdates first removes any earlier
        // callback, so repeated starts do not stack subscriptions.
        startLocationUpdates();

        AppUtils.logError("Hello onStartCommand");

        // Restart the service if the system kills it
        return START_STICKY;
    }

    /**
     * Requests high-accuracy location updates.
     */
    protected void startLocationUpdates() {
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }

        // Requests high accuracy with a nominal 10 s interval and accepts readings as often as
        // every 2 s.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(2000L);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        LocationServices.getSettingsClient(this).checkLocationSettings(locationSettingsRequest);

        locationCallback = new LocationCallback() {

            @Override
            public void onLocationResult(LocationResult locationResult) {
                AppUtils.logError("SIZE OF LOCATION " + locationResult.getLocations().size());
                // Only the first location of a batched result is used.
                Location newLocation = locationResult.getLocations().get(0);


                // A reading whose latitude equals the last one's is dropped, and lastLocation is
                // left unchanged.
                if (lastLocation != null && newLocation.getLatitude() == lastLocation.getLatitude()) {
                    AppUtils.logError("SAME LOCATION ");
                    return;
                }
                if (lastLocation != null) {
                    double speed = Double.valueOf(AppUtils.calculateSpeed(newLocation, lastLocation));
                    AppUtils.logError("SPEED OF NEW LOCATION " + speed);
                    // A reading with a speed over 120 from AppUtils.calculateSpeed is discarded,
                    // but it still becomes lastLocation, so the next reading is measured against
                    // it.
                    if (speed > 120) {
                        lastLocation = newLocation;
                        return;
                    }
                }

                // A jump is broadcast to listeners and becomes lastLocation, but it skips the
                // notification update, the accuracy check and the upload.
                if (isJump(newLocation)) {
                    locationIntent.putExtra("LOCATION", newLocation);
                    sendBroadcast(locationIntent);
                    lastLocation = newLocation;
                    AppUtils.logError("My Location not better FALSE");
                    return;
                }
                AppUtils.logError("My Location better TRUE");
                // The status text describes the previous reading, because lastLocation is replaced
                // only at the end of this callback.
                String statusText = buildStatusText();
                showForegroundNotification(statusText);

                // A reading less accurate than the stored accuracy threshold is dropped and does
                // not replace lastLocation. The first reading skips this check.
                if (lastLocation != null && newLocation.getAccuracy() > prefs.getFloat("accuracy")) {
                    AppUtils.logError("  LOCATION Accuracy NOT GOOD " + newLocation.getAccuracy());
                    return;
                }

                //--- sync the location only while a trip is active, otherwise just notify listeners ---
                if (prefs.getBoolean("is_key") && prefs.getString("activity").equalsIgnoreCase("ACTIVE")) {
                    uploadLocation(newLocation);
                } else {
                    Intent locationPick = new Intent("sync_location");
                    sendBroadcast(locationPick);
                }
                // Accepted readings are broadcast whether or not a trip is active.
                locationIntent.putExtra("LOCATION", newLocation);
                sendBroadcast(locationIntent);

                lastLocation = newLocation;
            }
        };

        locationClient = LocationServices.getFusedLocationProviderClient(this);
        // Updates are requested if either fine or coarse location permission is held. With
        // neither, the method ends without subscribing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {


            locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
            Looper.myLooper();


        }
    }

}
