/*
 * Read-only record of one nearby vehicle as Gson deserializes it, holding names, speed, distance,
 * device time and position. All values are private Strings reachable only through getters, so
 * outside reflection nothing can change them once built.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DNearestVehicle {

    @Expose
    @SerializedName("assetSubName")
    private String assetSubName;

    @Expose
    @SerializedName("assetName")
    private String assetName;

    @Expose
    @SerializedName("speedKPH")
    private String speedKPH;

    @Expose
    @SerializedName("distance")
    private String distance;

    @Expose
    @SerializedName("deviceTime")
    private String deviceTime;

    /**
     * Latitude and longitude arrive as text; building a LatLng needs an explicit parse such as
     * Double.parseDouble, which throws on null or non-numeric values.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    public String getAssetName() {
        return assetName;
    }

    public String getAssetSubName() {
        return assetSubName;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSpeedKPH() {
        return speedKPH;
    }
}
