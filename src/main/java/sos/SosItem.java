/*
 * Gson model of one SOS event. It keeps the on and off times, and the latitude and longitude for
 * each, as strings exactly as the reply sends them. Each field is bound to the JSON key of the
 * same name.
 */
package sos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One SOS event: when and where it was switched on and off. Times and coordinates are kept as text.
 */
public class SosItem {

    @SerializedName("onTime")
    @Expose
    private String onTime;
    /**
     * Gson leaves this null when the reply omits the key, as it does for any field here.
     */
    @SerializedName("offTime")
    @Expose
    private String offTime;
    /**
     * The coordinates stay text, so a caller must parse them before using them as numbers.
     */
    @SerializedName("onLatitude")
    @Expose
    private String onLatitude;
    @SerializedName("onLongitude")
    @Expose
    private String onLongitude;
    @SerializedName("offLatitude")
    @Expose
    private String offLatitude;
    @SerializedName("offLongitude")
    @Expose
    private String offLongitude;

    public String getOnTime() {
        return onTime;
    }

    public String getOffTime() {
        return offTime;
    }

    public String getOnLatitude() {
        return onLatitude;
    }

    public String getOnLongitude() {
        return onLongitude;
    }

    public String getOffLatitude() {
        return offLatitude;
    }

    public String getOffLongitude() {
        return offLongitude;
    }

    public void setOnTime(String onTime) {
        this.onTime = onTime;
    }

    public void setOffTime(String offTime) {
        this.offTime = offTime;
    }

    public void setOnLatitude(String onLatitude) {
        this.onLatitude = onLatitude;
    }

    public void setOnLongitude(String onLongitude) {
        this.onLongitude = onLongitude;
    }

    public void setOffLatitude(String offLatitude) {
        this.offLatitude = offLatitude;
    }

    public void setOffLongitude(String offLongitude) {
        this.offLongitude = offLongitude;
    }
}
