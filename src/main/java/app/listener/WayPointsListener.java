package app.listener;

import com.cylatec.vts.Voila.Pojo.PDWayPoint;

import java.util.List;

/**
 * Receives the way points of a route.
 */
public interface WayPointsListener {

    void onWayPointsLoaded(List<PDWayPoint> points);
}
