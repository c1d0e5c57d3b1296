/*
 * Holds one speed report entry: asset name, speed, device time and position, all read by Gson as
 * strings from lower-camel-case keys.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpeedReportResponse {

    @Expose
    @SerializedName("assetName")
    private String assetName;
    /**
     * Kept as text, so the caller converts it, for example "45.0" to 45.0, before any comparison;
     * an empty or null value needs a check first.
     */
    @Expose
    @SerializedName("speedKPH")
    private String speedKPH;
    @Expose
    @SerializedName("deviceTime")
    private String deviceTime;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;

    public String getAssetName() {
        return assetName;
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

    public String getSpeedKPH() {
        return speedKPH;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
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

    public void setSpeedKPH(String speedKPH) {
        this.speedKPH = speedKPH;
    }
}
