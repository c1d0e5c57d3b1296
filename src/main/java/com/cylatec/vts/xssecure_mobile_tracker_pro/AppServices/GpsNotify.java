/*
 * Runs as an unbound, sticky service whose work is done by a receiver registered in onCreate and
 * unregistered in onDestroy. Each provider-change broadcast reads the current GPS state, shows or
 * cancels the notification, and sends the state to the server. A failed send is stored through
 * RealmController.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.AppServices;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.IBinder;

import app.common.PrefsManager;
import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts._HubTracking.TrackHubActivity;
import com.cylatec.vts.xssecure_mobile_tracker_pro.Pojo.ModelRegister;
import com.cylatec.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.cylatec.vts.xssecure_mobile_tracker_pro.utils.GpsCheck;
import com.cylatec.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static com.cylatec.vts.xssecure_mobile_tracker_pro.utils.Constants.KEY;

/**
 * Watches the GPS switch while tracking runs. Each change is reported to the tracking server as
 * a gps status log ("1" on, "0" off); a change that cannot be sent is kept in the local gps status
 * table. Turning GPS off also raises the "Mobile Tracker GPS Alert" notification.
 */
public class GpsNotify extends Service {

    private SharedPreference pref;

    /**
     * PROVIDERS_CHANGED fires for changes to any location provider, so the same GPS state can be
     * sent several times in a row.
     */
    BroadcastReceiver providerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isGpsOn = GpsCheck.isGpsOn(context);
            if (isGpsOn) {
                MyNotification.getInstance(context).cancelNotification();
            } else {
                MyNotification.getInstance(context).Notify(AppUtils.getLocalizedString("ON_GPS_FROM_SETTINGS"), R.drawable.ic_car_map_new, TrackHubActivity.class);
            }
            uploadGpsStatus(isGpsOn ? "1" : "0");
        }
    };

    private void uploadGpsStatus(final String status) {
        // The time is taken when the change is seen, not when the request completes.
        final String time = AppUtils.currentDateTime();
        String mobileNumber = PrefsManager.getInstance(this).getStringOrNa("phoneN_um");
        GlobalApp.getRestService().doGpsUpdate(mobileNumber, AppUtils.getAndroidId(this), pref.getStringValue(KEY), status, time, new Callback<ModelRegister>() {
            @Override
            public void success(ModelRegister modelRegister, Response response) {
                AppUtils.logError("GPS status sent " + status);
            }

            @Override
            public void failure(RetrofitError error) {
                // Kept offline with the time of the change.
                RealmController.getInstance(GpsNotify.this).saveOfflineGps(status);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // pref must be set before the receiver is registered, because uploadGpsStatus reads the
        // key from it on the first broadcast.
        pref = SharedPreference.getInstance(this);
        registerReceiver(providerReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system recreate the service after it is killed, possibly with a
        // null intent, which is ignored here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(providerReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
