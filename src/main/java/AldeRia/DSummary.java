/*
 * Single track point summary from Gson, holding speed, mileage, position and device time. All are
 * private Strings exposed only by getters, so instances cannot change after deserialization except
 * by reflection.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DSummary {

    @Expose
    @SerializedName("speedKPH")
    private String speedKPH;

    @Expose
    @SerializedName("mileAge")
    private String mileAge;

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("deviceTime")
    private String deviceTime;

    public String getDeviceTime() {
        return deviceTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMileAge() {
        return mileAge;
    }

    public String getSpeedKPH() {
        return speedKPH;
    }
}
