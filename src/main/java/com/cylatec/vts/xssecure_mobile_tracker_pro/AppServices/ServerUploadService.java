package com.cylatec.vts.xssecure_mobile_tracker_pro.AppServices;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import app.common.PrefsManager;
import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.xssecure_mobile_tracker_pro.Pojo.ModelUpload;
import com.cylatec.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.cylatec.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static com.cylatec.vts.xssecure_mobile_tracker_pro.utils.Constants.KEY;
import static com.cylatec.vts.xssecure_mobile_tracker_pro.utils.Constants.LAST_FAIL_TIME;
import static com.cylatec.vts.xssecure_mobile_tracker_pro.utils.Constants.LAST_SYNK_TIME;

/**
 * Sends one location fix from SmartLocationService ("location", and "speed" from the second fix
 * on) to the tracking server. A fix that cannot be sent is kept in the local track table for
 * OfflineLocationUploaderService. The time of a sent fix is stored as LAST_SYNK_TIME, that of a
 * failure as LAST_FAIL_TIME, and "sync_location" tells the tracking screen to show it.
 */
public class ServerUploadService extends Service {

    private SharedPreference pref;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pref = SharedPreference.getInstance(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Location location = intent.getParcelableExtra("location");
        String speed = intent.getStringExtra("speed");
        if (location != null) {
            uploadLocation(location, speed == null ? "0" : speed, startId);
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    /**
     * Same values and bracket form as TrackHubActivity's tracking upload: one reading per field.
     */
    private void uploadLocation(final Location location, final String speed, final int startId) {
        final String battery = String.valueOf((int) AppUtils.getBatteryLevel(this));
        String mobileNumber = PrefsManager.getInstance(this).getStringOrNa("phoneN_um");
        GlobalApp.getRestService().doTrackingWork(mobileNumber, AppUtils.getAndroidId(this), pref.getStringValue(KEY),
                "[" + location.getLatitude() + "]", "[" + location.getLongitude() + "]", "[" + AppUtils.formatDateTime(location.getTime()) + "]",
                "[" + speed + "]", "[" + battery + "]", "[01000000]", "[NEW]", "[" + pref.getDistance() + "]", new Callback<ModelUpload>() {
                    @Override
                    public void success(ModelUpload modelUpload, Response response) {
                        pref.StoreString(LAST_SYNK_TIME, AppUtils.currentDateTime());
                        finishUpload(startId);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // kept offline, sent again by OfflineLocationUploaderService
                        RealmController.getInstance(ServerUploadService.this).saveTrackServer(location, "1", speed, pref.getDistance(), battery);
                        pref.StoreString(LAST_SYNK_TIME, "");
                        pref.StoreString(LAST_FAIL_TIME, AppUtils.currentDateTime());
                        finishUpload(startId);
                    }
                });
    }

    private void finishUpload(int startId) {
        Intent syncIntent = new Intent("sync_location");
        syncIntent.setPackage(getPackageName());
        sendBroadcast(syncIntent);
        stopSelf(startId);
    }
}
