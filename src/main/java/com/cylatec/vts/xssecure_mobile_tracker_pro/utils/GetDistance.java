/*
 * Computes the great-circle distance in metres between two points with the haversine formula, on a
 * sphere of radius 6,371,000 m. The three overloads run the same steps and differ only in how they
 * read latitude and longitude in degrees: from raw doubles, from an Android Location, or from a
 * Maps LatLng.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

/** Haversine distance in metres. */
public class  GetDistance {

    public static double distFrom(double lat1, double lng1, double lat2, double lng2) {
        double earthRadius = 6371000.0D;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double sindLat = Math.sin(dLat / 2.0D);
        double sindLng = Math.sin(dLng / 2.0D);
        // The haversine term is sin²(Δlat/2) plus cos(lat1)·cos(lat2)·sin²(Δlng/2); for example,
        // (0,0) to (0,1) gives 0 + 1·1·0.0087265² ≈ 0.00007615.
        double haversine = sindLat * sindLat + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * sindLng * sindLng;
        // The atan2 of √h and √(1−h) gives half the central angle; doubled, the example gives
        // ≈0.017453 rad, and times the radius that is ≈111,195 m. Identical points give 0.
        double centralAngle = 2.0D * Math.atan2(Math.sqrt(haversine), Math.sqrt(1.0D - haversine));
        double dist = earthRadius * centralAngle;
        return dist;
    }
    public static double distFrom(Location loc1, Location loc2) {
        double earthRadius = 6371000.0D;
        double dLat = Math.toRadians(loc2.getLatitude() - loc1.getLatitude());
        double dLng = Math.toRadians(loc2.getLongitude() - loc1.getLongitude());
        double sindLat = Math.sin(dLat / 2.0D);
        double sindLng = Math.sin(dLng / 2.0D);
        double haversine = sindLat * sindLat + Math.cos(Math.toRadians(loc1.getLatitude())) * Math.cos(Math.toRadians(loc2.getLatitude())) * sindLng * sindLng;
        double centralAngle = 2.0D * Math.atan2(Math.sqrt(haversine), Math.sqrt(1.0D - haversine));
        double dist = earthRadius * centralAngle;
        return dist;
    }
    public static double distFrom(LatLng loc1, LatLng loc2) {
        double earthRadius = 6371000.0D;
        double dLat = Math.toRadians(loc2.latitude - loc1.latitude);
        double dLng = Math.toRadians(loc2.longitude - loc1.longitude);
        double sindLat = Math.sin(dLat / 2.0D);
        double sindLng = Math.sin(dLng / 2.0D);
        double haversine = sindLat * sindLat + Math.cos(Math.toRadians(loc1.latitude)) * Math.cos(Math.toRadians(loc2.latitude)) * sindLng * sindLng;
        double centralAngle = 2.0D * Math.atan2(Math.sqrt(haversine), Math.sqrt(1.0D - haversine));
        double dist = earthRadius * centralAngle;
        return dist;
    }
}
