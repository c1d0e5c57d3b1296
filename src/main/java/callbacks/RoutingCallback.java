package callbacks;

import com.directions.route.Route;

import java.util.List;

/**
 * Receives the driving routes found for a list of points, to draw them on the map.
 */
public interface RoutingCallback {

    void onRoutesDrawn(List<Route> routes, int source);
}
