// Stand-in for the Directions library (com.directions.route), which no registry serves here.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A route through points: its polyline, its bounds and its length.
 */
public class Route {

    private final List<LatLng> points = new ArrayList<>();
    private int distanceValue;
    private String distanceText;

    public Route(List<LatLng> points, int distanceValue) {
        this.points.addAll(points);
        this.distanceValue = distanceValue;
        // the way directions services write it: metres below one kilometre, else kilometres
        this.distanceText = distanceValue < 1000 ? distanceValue + " m"
                : String.format(java.util.Locale.US, "%.1f km", distanceValue / 1000.0);
    }

    public List<LatLng> getPoints() {
        return points;
    }

    /**
     * Length in metres.
     */
    public int getDistanceValue() {
        return distanceValue;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public LatLngBounds getLatLgnBounds() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        return builder.build();
    }

    public PolylineOptions getPolyOptions() {
        return new PolylineOptions().addAll(points);
    }
}
