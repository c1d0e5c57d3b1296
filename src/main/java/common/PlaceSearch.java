package common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

/**
 * Searches the maps app for places of one kind (restaurants, atm, parking, ...) around a point,
 * as the nearby buttons of the live tracking screen do.
 */
public class PlaceSearch {

    private static final String MAPS_PACKAGE = "com.google.android.apps.maps";

    /**
     * A "geo:" view intent centred on position with query as the search. For example (28.6, 77.2)
     * and "atm" give "geo:28.600000,77.200000?q=atm".
     */
    public static Intent createSearch(LatLng position, String query) {
        Uri uri = Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%s", position.latitude, position.longitude, Uri.encode(query)));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(MAPS_PACKAGE);
        return intent;
    }

    /**
     * Opens the search in the maps app; when that app is missing, any app that shows "geo:" places
     * is used instead.
     */
    public static void launch(Activity activity, Intent search) {
        try {
            activity.startActivity(search);
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(search).setPackage(null));
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(activity, "No map app found", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
