package com.cylatec.vts.xssecure_mobile_tracker_pro.revicer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import com.cylatec.vts.xssecure_mobile_tracker_pro.utils.GpsCheck;

/**
 * Tells a screen when the GPS switch is turned on or off. The screen registers itself; it must
 * implement GpsStateListener.
 */
public class GPSDetector extends BroadcastReceiver {

    public interface GpsStateListener {
        void onGpsStateChanged(boolean isTurnedOn);
    }

    private GpsStateListener listener;

    public void register(Context context) {
        listener = (GpsStateListener) context;
        context.registerReceiver(this, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.onGpsStateChanged(GpsCheck.isGpsOn(context));
        }
    }
}
