package com.cylatec.vts.ble;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.cylatec.vts.R;
import com.cylatec.vts.ble.receivers.CapturePosition;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import database.DeviceDatabase;
import database.EventsTable;

/**
 * Keeps a GATT connection to every BLE tag whose link loss is monitored. A tag that drops out of
 * range is recorded as a "disconnected" event, the phone's position is captured, and the user is
 * notified; the connection is made with autoConnect, so the tag reconnects when it comes back.
 * Writing the tag's Immediate Alert level makes it ring (2) or stop (0).
 */
public class BluetoothLEService extends Service {

    public static final String TAG = BluetoothLEService.class.getSimpleName();

    /**
     * Immediate Alert service of the tag and its Alert Level characteristic.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("00001802-0000-1000-8000-00805f9b34fb");
    public static final UUID ALERT_LEVEL_UUID = UUID.fromString("00002a06-0000-1000-8000-00805f9b34fb");

    private static final String CHANNEL_ID = "ble_tags";
    private static final int FOREGROUND_ID = 18;
    private static final int LINK_LOSS_ID = 19;

    private final IBinder binder = new LocalBinder();
    /**
     * Open connections by device address. An address is in here exactly while it is monitored.
     */
    private final Map<String, BluetoothGatt> connections = Collections.synchronizedMap(new HashMap<>());
    private BluetoothAdapter bluetoothAdapter;

    public class LocalBinder extends Binder {
        public BluetoothLEService getService() {
            return BluetoothLEService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();

        // Resume monitoring of the tags that had link loss enabled (column 2 of the devices).
        Cursor cursor = DeviceDatabase.getAllDevices(this);
        while (cursor.moveToNext()) {
            if (cursor.getInt(2) == 1) {
                startMonitoring(cursor.getString(0));
            }
        }
        cursor.close();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        for (BluetoothGatt gatt : connections.values()) {
            gatt.close();
        }
        connections.clear();
        super.onDestroy();
    }

    /**
     * Connects to the tag and watches it for link loss. A tag already monitored is left as it is.
     */
    public void startMonitoring(String address) {
        if (bluetoothAdapter == null || address == null || connections.containsKey(address)) {
            return;
        }
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            Log.e(TAG, "invalid address " + address);
            return;
        }
        try {
            BluetoothGatt gatt = bluetoothAdapter.getRemoteDevice(address).connectGatt(this, true, gattCallback);
            if (gatt != null) {
                connections.put(address, gatt);
            }
        } catch (SecurityException e) {
            Log.e(TAG, "no Bluetooth permission: " + e.getMessage());
        }
    }

    /**
     * Disconnects from the tag; it is no longer watched for link loss.
     */
    public void stopMonitoring(String address) {
        BluetoothGatt gatt = connections.remove(address);
        if (gatt != null) {
            try {
                gatt.disconnect();
            } catch (SecurityException e) {
                Log.e(TAG, "no Bluetooth permission: " + e.getMessage());
            }
            gatt.close();
        }
    }

    /**
     * Writes the Immediate Alert level of the tag: 0 no alert, 1 mild, 2 high. Nothing is written
     * while the tag is not connected or has no Immediate Alert service.
     */
    public void writeAlertLevel(String address, int alertLevel) {
        BluetoothGatt gatt = connections.get(address);
        BluetoothGattService service = gatt == null ? null : gatt.getService(SERVICE_UUID);
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(ALERT_LEVEL_UUID);
        if (characteristic == null) {
            Log.w(TAG, "no immediate alert on " + address);
            return;
        }
        characteristic.setValue(new byte[]{(byte) alertLevel});
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        try {
            gatt.writeCharacteristic(characteristic);
        } catch (SecurityException e) {
            Log.e(TAG, "no Bluetooth permission: " + e.getMessage());
        }
    }

    /**
     * In the foreground the service keeps running, with a notification, while the app is closed.
     * (Not named setForeground: android.app.Service has a final hidden setForeground(boolean).)
     */
    public void setForegroundEnabled(boolean foreground) {
        if (!foreground) {
            stopForeground(true);
            return;
        }
        Notification notification = notificationBuilder()
                .setContentText("Watching your tags")
                .setOngoing(true)
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(FOREGROUND_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
        } else {
            startForeground(FOREGROUND_ID, notification);
        }
    }

    private NotificationCompat.Builder notificationBuilder() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "BLE tags", NotificationManager.IMPORTANCE_HIGH));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_applogo)
                .setContentTitle(getString(R.string.app_name));
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String address = gatt.getDevice().getAddress();
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                EventsTable.addEvent(BluetoothLEService.this, address, "connected", address);
                try {
                    gatt.discoverServices();
                } catch (SecurityException e) {
                    Log.e(TAG, "no Bluetooth permission: " + e.getMessage());
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED && connections.containsKey(address)) {
                // Still monitored, so the tag was not let go: it went out of range.
                EventsTable.addEvent(BluetoothLEService.this, address, "disconnected", address);
                sendBroadcast(new Intent(BluetoothLEService.this, CapturePosition.class).putExtra("address", address));
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(address, LINK_LOSS_ID, notificationBuilder()
                        .setContentText("Tag " + address + " is out of range")
                        .setAutoCancel(true)
                        .build());
            }
        }
    };
}
