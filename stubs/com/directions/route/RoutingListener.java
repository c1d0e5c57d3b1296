// Stand-in for the Directions library (com.directions.route), which no registry serves here.
package com.directions.route;

import java.util.List;

/**
 * Told when routing starts, its routes (with the index of the shortest), a failure or a cancel.
 */
public interface RoutingListener {

    void onRoutingFailure(RouteException e);

    void onRoutingStart();

    void onRoutingSuccess(List<Route> route, int shortestRouteIndex);

    void onRoutingCancelled();
}
