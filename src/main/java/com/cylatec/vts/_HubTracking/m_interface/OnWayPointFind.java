package com.cylatec.vts._HubTracking.m_interface;

import com.cylatec.vts.Voila.Pojo.PDWayPoint;

import java.util.List;

/**
 * Receives the way points of a route.
 */
public interface OnWayPointFind {

    void onRouteWayPointFind(List<PDWayPoint> points);
}
