package AldeRia;

import com.cylatec.vts.XSSecureReports.LiveTracking.Areafence.AreafencePoint;
import com.google.android.gms.maps.model.LatLng;

/**
 * One boundary point of an area fence. The reply rows carry the same latitude and longitude keys
 * as a fence vertex, so the fields are inherited.
 */
public class AreafenceByIdDD extends AreafencePoint {

    /**
     * Parses both coordinates on every call; a missing or non-numeric value throws.
     */
    public LatLng getLatLng() {
        return new LatLng(Double.parseDouble(getLatitude()), Double.parseDouble(getLongitude()));
    }
}
