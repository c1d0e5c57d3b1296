package com.cylatec.vts._HubTracking.m_interface;

/**
 * Told why no vehicle or route could be loaded (server message or connection error).
 */
public interface OnErrorConfig {

    void errorOnGettingVehicleandRoute(String message);
}
