/*
 * One overspeed event as deserialized by Gson, readable only through getters. Every key except
 * mileAge starts with a capital letter: Speed, Duration, DeviceTime, Latitude and Longitude. The
 * SerializedName values, not the lower-case field names, are what must match the JSON.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DOverSpeed {

    @Expose
    @SerializedName("mileAge")
    private String mileAge;

    @Expose
    @SerializedName("Speed")
    private String speed;

    @Expose
    @SerializedName("Duration")
    private String duration;

    @Expose
    @SerializedName("DeviceTime")
    private String deviceTime;

    @Expose
    @SerializedName("Latitude")
    private String latitude;

    @Expose
    @SerializedName("Longitude")
    private String longitude;

    public String getDeviceTime() {
        return deviceTime;
    }

    public String getDuration() {
        return duration;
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

    public String getSpeed() {
        return speed;
    }
}
