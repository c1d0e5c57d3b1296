/*
 * Holds one area-fence vertex as latitude and longitude text, which Gson fills from the JSON keys
 * of the same names; the getters and setters pass the strings through unchanged, without parsing
 * them into numbers.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking.Areafence;

import com.google.android.gms.maps.model.LatLng;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AreafencePoint {
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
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
