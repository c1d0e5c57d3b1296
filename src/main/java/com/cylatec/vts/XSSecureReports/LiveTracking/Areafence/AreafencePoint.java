package com.cylatec.vts.XSSecureReports.LiveTracking.Areafence;

import com.google.android.gms.maps.model.LatLng;

import z9.a_2;
import z9.c_2;

/**
 * One fence vertex. Latitude and longitude are held as strings exactly as serialized and must be
 * parsed before a LatLng can be built.
 */
public class AreafencePoint {
    @c_2("latitude")
    @a_2
    private String latitude;
    @c_2("longitude")
    @a_2
    private String longitude;

    LatLng position;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

}
