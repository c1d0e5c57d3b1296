package app.util;

import android.location.Location;

import com.cylatec.vts.xssecure_mobile_tracker_pro.utils.GetDistance;
import com.google.android.gms.maps.model.LatLng;

/**
 * Great-circle distance in metres between two points; see GetDistance.distFrom.
 */
public class GeoUtils {

    public static double distanceBetween(Location start, Location end) {
        return GetDistance.distFrom(start, end);
    }

    public static double distanceBetween(LatLng start, LatLng end) {
        return GetDistance.distFrom(start, end);
    }
}
