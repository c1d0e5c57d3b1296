/*
 * Holds one playback point from a route reply: position, speed, device time, inputs, mileage and
 * battery level, each kept as the raw string found in the JSON. Gson fills the annotated fields
 * from their capitalised or camel-case keys, and callers parse any numbers themselves.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoutePlaybackResponse {

    /**
     * Latitude and Longitude stay text, so a value like "12.5" must be parsed before use, and a
     * malformed one only fails at that point.
     */
    @Expose
    @SerializedName("Latitude")
    private String latitude;
    @Expose
    @SerializedName("Longitude")
    private String longitude;
    @Expose
    @SerializedName("Speed")
    private String speed;
    @Expose
    @SerializedName("DeviceTime")
    private String deviceTime;
    @Expose
    @SerializedName("RawInputs")
    private String rawInputs;
    @Expose
    @SerializedName("otherInfo")
    private String otherInfo;
    @Expose
    @SerializedName("mileAge")
    private String mileAge;
    @Expose
    @SerializedName("BatteryLevel")
    private String batteryLevel;
    private String stopageTime;

    public String getBatteryLevel() {
        return batteryLevel;
    }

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

    public String getOtherInfo() {
        return otherInfo;
    }

    public String getRawInputs() {
        return rawInputs;
    }

    public String getSpeed() {
        return speed;
    }

    public String getStopageTime() {
        return stopageTime;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMileAge(String mileAge) {
        this.mileAge = mileAge;
    }

    public void setRawInputs(String rawInputs) {
        this.rawInputs = rawInputs;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStopageTime(String stopageTime) {
        this.stopageTime = stopageTime;
    }
}
