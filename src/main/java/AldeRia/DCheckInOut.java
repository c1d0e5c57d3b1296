package AldeRia;

import z9.a_2;
import z9.c_2;

/**
 * Holds a check-in and check-out pair. Each side has its own time, latitude and longitude strings.
 */
public class DCheckInOut {
    @a_2
    @c_2(value = "accountID")
    private String accountID;
    @a_2
    @c_2(value = "assetID")
    private String assetID;
    @a_2
    @c_2(value = "assetName")
    private String assetName;
    @a_2
    @c_2(value = "createdAt")
    private String createdAt;
    @a_2
    @c_2(value = "deviceID")
    private String deviceID;
    @a_2
    @c_2(value = "deviceRouteID")
    private String deviceRouteID;
    /**
     * The in and out times are strings. Compute durations only after parsing both.
     */
    @a_2
    @c_2(value = "inDeviceTime")
    private String inDeviceTime;
    /**
     * The in and out coordinates are strings. Parse them before any distance calculation.
     */
    @a_2
    @c_2(value = "inLatitude")
    private String inLatitude;
    @a_2
    @c_2(value = "inLongitude")
    private String inLongitude;
    @a_2
    @c_2(value = "logID")
    private String logID;
    @a_2
    @c_2(value = "outDeviceTime")
    private String outDeviceTime;
    @a_2
    @c_2(value = "outLatitude")
    private String outLatitude;
    @a_2
    @c_2(value = "outLongitude")
    private String outLongitude;
    @a_2
    @c_2(value = "routeName")
    private String routeName;
    @a_2
    @c_2(value = "status")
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
