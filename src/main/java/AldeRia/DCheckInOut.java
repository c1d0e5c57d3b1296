/*
 * Holds one record read by Gson: log, account, asset, device and device-route IDs, asset and route
 * names, a status and a createdAt value, plus a device time and a latitude/longitude pair for each
 * of the "in" and "out" sides. Every field is a String bound by @SerializedName with a plain
 * getter and setter. Nothing here parses times or coordinates, or checks that the out side comes
 * after the in side.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DCheckInOut {
    @Expose
    @SerializedName(value = "accountID")
    private String accountID;
    @Expose
    @SerializedName(value = "assetID")
    private String assetID;
    @Expose
    @SerializedName(value = "assetName")
    private String assetName;
    /**
     * Separate from inDeviceTime and outDeviceTime and stored as received, with no time zone or
     * format applied here.
     */
    @Expose
    @SerializedName(value = "createdAt")
    private String createdAt;
    @Expose
    @SerializedName(value = "deviceID")
    private String deviceID;
    @Expose
    @SerializedName(value = "deviceRouteID")
    private String deviceRouteID;
    /**
     * inDeviceTime, inLatitude and inLongitude describe the "in" side together; setting one
     * without the others leaves the three out of step.
     */
    @Expose
    @SerializedName(value = "inDeviceTime")
    private String inDeviceTime;
    /**
     * Coordinates are text; Double.parseDouble throws NullPointerException on null and
     * NumberFormatException on non-numeric text.
     */
    @Expose
    @SerializedName(value = "inLatitude")
    private String inLatitude;
    @Expose
    @SerializedName(value = "inLongitude")
    private String inLongitude;
    @Expose
    @SerializedName(value = "logID")
    private String logID;
    /**
     * The "out" values come from separate keys and stay null when the JSON has none of them, so
     * code reading them needs a null check first.
     */
    @Expose
    @SerializedName(value = "outDeviceTime")
    private String outDeviceTime;
    @Expose
    @SerializedName(value = "outLatitude")
    private String outLatitude;
    @Expose
    @SerializedName(value = "outLongitude")
    private String outLongitude;
    @Expose
    @SerializedName(value = "routeName")
    private String routeName;
    @Expose
    @SerializedName(value = "status")
    private String status;

    public String getAccountID() {
        return this.accountID;
    }

    public String getAssetID() {
        return this.assetID;
    }

    public String getAssetName() {
        return this.assetName;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getDeviceID() {
        return this.deviceID;
    }

    public String getDeviceRouteID() {
        return this.deviceRouteID;
    }

    public String getInDeviceTime() {
        return this.inDeviceTime;
    }

    public String getInLatitude() {
        return this.inLatitude;
    }

    public String getInLongitude() {
        return this.inLongitude;
    }

    public String getLogID() {
        return this.logID;
    }

    public String getOutDeviceTime() {
        return this.outDeviceTime;
    }

    public String getOutLatitude() {
        return this.outLatitude;
    }

    public String getOutLongitude() {
        return this.outLongitude;
    }

    public String getRouteName() {
        return this.routeName;
    }

    public String getStatus() {
        return this.status;
    }

    public void setAccountID(String str) {
        this.accountID = str;
    }

    public void setAssetID(String str) {
        this.assetID = str;
    }

    public void setAssetName(String str) {
        this.assetName = str;
    }

    public void setCreatedAt(String str) {
        this.createdAt = str;
    }

    public void setDeviceID(String str) {
        this.deviceID = str;
    }

    public void setDeviceRouteID(String str) {
        this.deviceRouteID = str;
    }

    public void setInDeviceTime(String str) {
        this.inDeviceTime = str;
    }

    public void setInLatitude(String str) {
        this.inLatitude = str;
    }

    public void setInLongitude(String str) {
        this.inLongitude = str;
    }

    public void setLogID(String str) {
        this.logID = str;
    }

    public void setOutDeviceTime(String str) {
        this.outDeviceTime = str;
    }

    public void setOutLatitude(String str) {
        this.outLatitude = str;
    }

    public void setOutLongitude(String str) {
        this.outLongitude = str;
    }

    public void setRouteName(String str) {
        this.routeName = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }
}
