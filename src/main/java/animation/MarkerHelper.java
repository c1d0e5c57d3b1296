package animation;

import com.google.android.gms.maps.model.LatLng;

/**
 * Gives the point a given fraction of the way from a to b; used by MarkerAnimator to move a marker.
 */
public interface MarkerHelper {

    LatLng interpolate(float fraction, LatLng a, LatLng b);

    /**
     * Straight line between the two points; the longitude takes the shorter way round, so a move
     * across the 180th meridian does not circle the globe.
     */
    class Builder implements MarkerHelper {
        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lngDelta = b.longitude - a.longitude;
            if (Math.abs(lngDelta) > 180) {
                lngDelta -= Math.signum(lngDelta) * 360;
            }
            double lng = lngDelta * fraction + a.longitude;
            return new LatLng(lat, lng);
        }
    }
}
