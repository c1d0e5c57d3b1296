/*
 * Runs one reverse-geocoding lookup per Intent on the IntentService worker thread and answers
 * through the caller's ResultReceiver. It checks its inputs, asks Geocoder for at most one address
 * in the default locale, and joins that address's lines with commas. Once a receiver is found,
 * every path sends exactly one result.
 */
package addressFromLocation;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.util.List;
import java.util.Locale;

/**
 * Looks up the address of the Location in ".LOCATION_DATA_EXTRA" and sends it to the
 * ResultReceiver in ".RECEVIER": result code 1 with ".COMPLETE_ADDRESS" and ".LOCAITY", or 0 with
 * the reason in ".RESULT_DATA_KEY".
 */
public class FetchAddressIntentServices extends IntentService {

    public static final int SUCCESS_RESULT = 1;
    public static final int FAILURE_RESULT = 0;

    public FetchAddressIntentServices() {
        super("FetchAddressIntentServices");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        ResultReceiver receiver = intent.getParcelableExtra(".RECEVIER");
        Location location = intent.getParcelableExtra(".LOCATION_DATA_EXTRA");
        // With no receiver there is nowhere to report, so the request is dropped silently, even
        // when a location was given.
        if (receiver == null) return;

        Bundle bundle = new Bundle();
        if (location == null) {
            bundle.putString(".RESULT_DATA_KEY", "No location data provided");
            receiver.send(FAILURE_RESULT, bundle);
            return;
        }

        List<Address> addresses = null;
        // Any exception, such as an IOException when no geocoding backend is reachable, is
        // reported as a failure and does not stop the service.
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (Exception e) {
            bundle.putString(".RESULT_DATA_KEY", "Service not available");
            receiver.send(FAILURE_RESULT, bundle);
            return;
        }

        if (addresses == null || addresses.isEmpty()) {
            bundle.putString(".RESULT_DATA_KEY", "No address found");
            receiver.send(FAILURE_RESULT, bundle);
            return;
        }

        Address address = addresses.get(0);
        StringBuilder line = new StringBuilder();
        // getMaxAddressLineIndex is inclusive, which is why the loop uses <=. Lines "A" and "B"
        // give "A, B". When the index is -1 the loop never runs and the sent address is empty.
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (i > 0) line.append(", ");
            line.append(address.getAddressLine(i));
        }
        bundle.putString(".COMPLETE_ADDRESS", line.toString());
        bundle.putString(".LOCAITY", address.getLocality());
        receiver.send(SUCCESS_RESULT, bundle);
    }
}
