package callbacks;

import app.listener.WayPointsListener;

/**
 * Receives the way points of the driver's route (RouteController.loadWayPoints).
 */
public interface WayPointCallback extends WayPointsListener {
}
