package com.cylatec.vts._HubTracking.m_interface;

import com.cylatec.vts.Voila.Pojo.DMyJobInfo;

import java.util.List;

/**
 * Receives the jobs of a route plan.
 */
public interface RouteJobs {

    void onRouteJobsAvailable(List<DMyJobInfo> jobs);
}
