package com.cylatec.vts.ble.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.util.Log;

import java.util.Locale;

import database.EventsTable;

/**
 * Told by BluetoothLEService when a tag goes out of range: records where the phone was at that
 * moment as a "position" event of the tag, with a map URL of the place as its option.
 */
public class CapturePosition extends BroadcastReceiver {

    private static final String TAG = CapturePosition.class.getSimpleName();

    /**
     * Opens the map URL of a "position" event in a map app.
     */
    public static Intent buildMapIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String address = intent.getStringExtra("address");
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            // The newest fix of any enabled provider.
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        } catch (SecurityException e) {
            Log.e(TAG, "no location permission: " + e.getMessage());
        }
        if (address == null || location == null) {
            return;
        }
        String point = String.format(Locale.US, "%.6f,%.6f", location.getLatitude(), location.getLongitude());
        EventsTable.addEvent(context, address, "position", "geo:" + point + "?q=" + point);
    }
}
