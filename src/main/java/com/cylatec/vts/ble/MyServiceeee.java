package com.cylatec.vts.ble;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cylatec.vts.R;

import database.DeviceDatabase;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs one timed BLE scan per start command and broadcasts the devices found. The service stops
 * itself when the scan ends.
 */
public class MyServiceeee extends Service {

    /**
     * Key is the device name, or the address when the name is null. Value is the address. Two
     * devices with the same name overwrite each other. Cleared at the start of each scan.
     */
    private final Map<String, String> foundDevices = new HashMap<String, String>();
    private BluetoothAdapter bluetoothAdapter;
    private Handler handler;
    private LocalBroadcastManager broadcastManager;
    private Runnable timeoutRunnable;

    ProgressDialog progressDialog;

    // check if the given service is running
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    // Start Scanning
    private void startScan() {
        progressDialog = new ProgressDialog(MyServiceeee.this);
        // A service has no activity window: the dialog is an overlay window, which from Android 8 on
        // needs the draw-over-apps grant (TYPE_TOAST is refused there).
        progressDialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_TOAST);
        progressDialog.setMessage("Searching for device... ");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Settings.canDrawOverlays(this)) progressDialog.show();
        progressDialog.setCancelable(false);

        // Clear previous results and finish the scan after 10 seconds
        foundDevices.clear();
        // Order matters. The scan is stopped, which also stops the service, and only then is the
        // map broadcast. The map travels as a Serializable extra under the same key as the action.
        timeoutRunnable = new Runnable() {

            @Override
            public void run() {
                progressDialog.dismiss();
                // Remove callbacks, send broadcast intent and stop service
                handler.removeCallbacks(timeoutRunnable);
                stopScan();
                Intent intent = new Intent("DEVICES_FOUND_ADDRESS");
                intent.putExtra("DEVICES_FOUND_ADDRESS", (Serializable) foundDevices);
                broadcastManager.sendBroadcast(intent);
            }
        };
        // The scan window is 10000 ms, so 10 seconds.
        handler.postDelayed(timeoutRunnable, 10000);
        bluetoothAdapter.startLeScan(scanCallback);
    }

    // Stop Scan
    private void stopScan() {
        // Remove callbacks, stop scanning and stop service
        handler.removeCallbacks(timeoutRunnable);
        bluetoothAdapter.stopLeScan(scanCallback);
        // Every scan ends the service, so each new scan needs a new start command.
        stopSelf();
    }

    // Runnables
    private Runnable stopScanRunnable = new Runnable() {
        @Override
        public void run() {
            // Stop scanning and the service
            stopScan();
        }
    };

    private Runnable startScanRunnable = new Runnable() {
        @Override
        public void run() {
            // Start scan for 10 sec
            startScan();
        }
    };

    /**
     * Overwritten on every scan result, so these only hold the latest device seen.
     */
    String deviceAddress, deviceName;
    BluetoothAdapter.LeScanCallback scanCallback;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // Set up service variables
    public void onCreate() {
        super.onCreate();

        handler = new Handler();

        // Check if device supports Bluetooth Low Energy.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
        }

        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();

        // Initialise broadcast manager
        broadcastManager = LocalBroadcastManager.getInstance(this);

        // Start BLE service if not running
        if (!isServiceRunning(BluetoothLEService.class)) {
            startService(new Intent(MyServiceeee.this, BluetoothLEService.class));
        }

        // Turn on bluetooth adapter
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            enableBtIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(enableBtIntent);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(stopScanRunnable);
        handler.removeCallbacks(startScanRunnable);
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(scanCallback); // Stop scanning
        }
        stopSelf();
    }

    public int onStartCommand(Intent intent, int flags, int startId) {

        // Without an adapter there is nothing to scan with, so the service ends here.
        if (bluetoothAdapter == null) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        // A scan still running from an earlier command is ended before its callback is replaced.
        if (scanCallback != null) {
            handler.removeCallbacks(timeoutRunnable);
            bluetoothAdapter.stopLeScan(scanCallback);
            progressDialog.dismiss();
        }

        // Must be assigned before startScan, which hands this callback to startLeScan. stopLeScan
        // needs the same instance to end the scan.
        scanCallback = new BluetoothAdapter.LeScanCallback() {

            @Override
            public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                deviceAddress = device.getAddress(); // Get MAC address
                deviceName = device.getName(); // Get device name

                // Devices already stored in DeviceDatabase are skipped, so the broadcast lists
                // only new ones.
                if (!DeviceDatabase.isDeviceAdded(MyServiceeee.this, deviceAddress)) {
                    foundDevices.put(deviceName == null ? deviceAddress : deviceName, deviceAddress);
                }
            }
        };


        // Start scanning
        startScan();
        return super.onStartCommand(intent, flags, startId);
    }
}
