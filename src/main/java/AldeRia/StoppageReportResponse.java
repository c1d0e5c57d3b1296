/*
 * Holds one stop: where it happened, the device time of the stop and a timediff value, all kept as
 * strings.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoppageReportResponse {

    @Expose
    @SerializedName("Latitude")
    private String latitude;
    @Expose
    @SerializedName("Longitude")
    private String longitude;
    /**
     * Read from the key stopDeviceTime, unlike the DeviceTime key used in playback points.
     */
    @Expose
    @SerializedName("stopDeviceTime")
    private String stopDeviceTime;
    /**
     * The JSON timediff text is stored unchanged; nothing here parses it, so its format is
     * whatever the reply sends.
     */
    @Expose
    @SerializedName("timediff")
    private String timediff;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getStopDeviceTime() {
        return stopDeviceTime;
    }

    public String getTimediff() {
        return timediff;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setStopDeviceTime(String stopDeviceTime) {
        this.stopDeviceTime = stopDeviceTime;
    }

    public void setTimediff(String timediff) {
        this.timediff = timediff;
    }
}
