// Stand-in for the Directions library (com.directions.route), which no registry serves here.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Routes through the waypoints in their order, as straight segments between them; the distance
 * is the sum of the segments' great-circle lengths.
 */
public class Routing extends AbstractRouting {

    private static final double EARTH_RADIUS_M = 6371009;

    private final List<LatLng> waypoints;

    private Routing(Builder builder) {
        super(builder.listener);
        this.waypoints = builder.waypoints;
    }

    @Override
    protected List<Route> computeRoutes() throws RouteException {
        if (waypoints.size() < 2) {
            throw new RouteException("At least two waypoints are needed, got " + waypoints.size());
        }
        double metres = 0;
        for (int i = 1; i < waypoints.size(); i++) {
            metres += distance(waypoints.get(i - 1), waypoints.get(i));
        }
        return new ArrayList<>(Collections.singletonList(new Route(waypoints, (int) Math.round(metres))));
    }

    /**
     * Great-circle distance in metres (haversine).
     */
    static double distance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public static class Builder {

        private RoutingListener listener;
        private final List<LatLng> waypoints = new ArrayList<>();

        /**
         * The mode is ignored in this stub, which joins the waypoints with straight lines; the
         * library sends the mode with its directions request, so its routes follow the ways open
         * to that mode.
         */
        public Builder travelMode(TravelMode travelMode) {
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder waypoints(List<LatLng> waypoints) {
            this.waypoints.clear();
            this.waypoints.addAll(waypoints);
            return this;
        }

        public Routing build() {
            return new Routing(this);
        }
    }
}
