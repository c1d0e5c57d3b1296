package com.cylatec.vts.xssecure_mobile_tracker_pro.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;

import com.cylatec.vts._HubTracking.SmartLocationService;

import static com.cylatec.vts.xssecure_mobile_tracker_pro.utils.Constants.ACTIVITY;
import static com.cylatec.vts.xssecure_mobile_tracker_pro.utils.Constants.IS_KEY_ACTIVE;

/**
 * Receives the repeating service-check alarm. While tracking is on (the key is active and the
 * activity is ACTIVE), it starts SmartLocationService again if the system has stopped it.
 */
public class Alarmreciver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreference pref = SharedPreference.getInstance(context);
        if (pref.getBooleanValue(IS_KEY_ACTIVE) && pref.getStringValue(ACTIVITY).equalsIgnoreCase("ACTIVE")
                && !AppUtils.isServiceRunning(context, SmartLocationService.class)) {
            ContextCompat.startForegroundService(context, new Intent(context, SmartLocationService.class));
        }
    }
}
