/*
 * Keeps a binding to BluetoothLEService that follows the listening setting. The settings fragment
 * calls back here: onListeningStarted binds, onListeningStopped unbinds, and the connection
 * callback fills bleService once the service is up. The bound flag lets each call be repeated
 * without effect, so onCreate and the switch can both start listening, and onDestroy can always
 * stop it.
 */
package com.cylatec.vts.ble.preferences;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.cylatec.vts.BaseActivity;
import com.cylatec.vts.ble.BluetoothLEService;

/**
 * Hosts the BLE tag settings (BleSettingsFragment) and acts on them: listening binds this screen to
 * BluetoothLEService, and the foreground setting is passed to the bound service.
 */
public class PreferencesActivity extends BaseActivity implements BleSettingsFragment.OnPreferencesListener {

    /**
     * Set only in onServiceConnected, which runs after bindService has returned, so it can still
     * be null while bound is true; a foreground change made in that gap is not passed on.
     */
    private BluetoothLEService bleService;
    /**
     * Holds what bindService returned; when the bind fails it stays false, so a later
     * onListeningStarted tries again and onListeningStopped skips unbindService.
     */
    private boolean bound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new BleSettingsFragment())
                    .commit();
        }
        // Listening left on from an earlier visit binds again.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(BleSettingsFragment.KEY_LISTENING, false)) {
            onListeningStarted();
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds on leaving the screen whatever the setting says; the saved setting makes the
        // next onCreate bind again.
        onListeningStopped();
        super.onDestroy();
    }

    @Override
    public void onListeningStarted() {
        if (!bound) {
            bound = bindService(new Intent(this, BluetoothLEService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onListeningStopped() {
        if (bound) {
            unbindService(serviceConnection);
            bound = false;
            bleService = null;
        }
    }

    /**
     * Takes effect only while the service is bound (listening on).
     */
    @Override
    public void onForegroundChanged(boolean booleanValue) {
        if (bleService != null) {
            bleService.setForegroundEnabled(booleanValue);
        }
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            if (service instanceof BluetoothLEService.LocalBinder) {
                bleService = ((BluetoothLEService.LocalBinder) service).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
        }
    };
}
