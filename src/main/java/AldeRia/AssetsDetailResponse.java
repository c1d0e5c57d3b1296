/*
 * Holds one asset record decoded from JSON by Gson, with each annotated field bound to the key
 * named in its @SerializedName and read back through a getter. Nearly every value, including
 * coordinates, speed and battery level, is kept as a String exactly as received, so callers parse
 * and check it themselves. When Gson is built with excludeFieldsWithoutExposeAnnotation, only
 * @Expose fields are read or written, and address, favouritestatus and lastdatetime are then
 * filled only by their setters. Implementing Serializable lets a whole record pass through Java
 * serialization, since every field is a String or an int.
 */
package AldeRia;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson creates instances through the implicit no-argument constructor, so field initializers such
 * as the empty heading run before JSON values are applied.
 */
public class AssetsDetailResponse implements Serializable {
    @Expose
    @SerializedName("ac")
    private String ac;
    @Expose
    @SerializedName("acRelaySystem")
    private String acRelaySystem;
    private String address;
    @Expose
    @SerializedName("assetID")
    private String assetID;
    @Expose
    @SerializedName("assetIcon")
    private String assetIcon;
    @Expose
    @SerializedName("assetName")
    private String assetName;
    @Expose
    @SerializedName("assetSubName")
    private String assetSubName;
    @Expose
    @SerializedName("assetSubType")
    private String assetSubType;
    @Expose
    @SerializedName("batteryLevel")
    private String batteryLevel;
    @Expose
    @SerializedName("currentStatus")
    private String currentStatus;
    /**
     * Gson reads this as a JSON number and also accepts a quoted whole number; a fractional or
     * non-numeric value makes parsing fail, and a missing key leaves 0.
     */
    @Expose
    @SerializedName("currentStatusTime")
    private int currentStatusTime;
    @Expose
    @SerializedName("deviceID")
    private String deviceID;
    @Expose
    @SerializedName("deviceStatus")
    private String deviceStatus;
    @Expose
    @SerializedName("deviceTime")
    private String deviceTime;
    /**
     * Follows the same int rules as currentStatusTime, so 0 may mean either a real zero or a
     * missing key; no setter writes it, so only deserialization fills it.
     */
    @Expose
    @SerializedName("distanceTravelled")
    private int distanceTravelled;
    /**
     * Unannotated like address; a default Gson looks for the all-lowercase key "favouritestatus",
     * which differs from the getter's capitalisation.
     */
    private String favouritestatus;
    @Expose
    @SerializedName("groupId")
    private String groupId;
    /**
     * Starts as an empty string, so a response without a "heading" key gives getHeading() an empty
     * string rather than null.
     */
    @Expose
    @SerializedName("heading")
    private String heading = "";
    @Expose
    @SerializedName("ignition")
    private String ignition;
    @Expose
    @SerializedName("isAreaFence")
    private String isAreaFence;
    @Expose
    @SerializedName("isGPSLock")
    private String isGPSLock;
    @Expose
    @SerializedName("isOBD")
    private String isOBD;
    /**
     * Unannotated like address; getLastDateTime and setLastdatetime differ in capitalisation but
     * both use this one field.
     */
    private String lastdatetime;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("mileAge")
    private String mileAge;
    @Expose
    @SerializedName("orderValideTill")
    private String orderValideTill;
    @Expose
    @SerializedName("power")
    private String power;
    @Expose
    @SerializedName("rawInputs")
    private String rawInputs;
    @Expose
    @SerializedName("relaySystem")
    private String relaySystem;
    @Expose
    @SerializedName("speed")
    private String speed;

    public String getAc() {
        return ac;
    }

    public String getAcRelaySystem() {
        return acRelaySystem;
    }

    public String getAddress() {
        return address;
    }

    public String getAssetID() {
        return assetID;
    }

    public String getAssetIcon() {
        return assetIcon;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getAssetSubName() {
        return assetSubName;
    }

    public String getAssetSubType() {
        return assetSubType;
    }

    /**
     * Despite the shorter name, this returns the value of the "batteryLevel" key; no setter writes
     * it, so it changes only through deserialization.
     */
    public String getBattery() {
        return batteryLevel;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public int getCurrentStatusTime() {
        return currentStatusTime;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public int getDistanceTravelled() {
        return distanceTravelled;
    }

    public String getFavouriteStatus() {
        return favouritestatus;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getHeading() {
        return heading;
    }

    public String getIgnition() {
        return ignition;
    }

    /**
     * Like batteryLevel, distanceTravelled and heading, the isAreaFence and isOBD flags have
     * getters only and take their text straight from JSON, or null when the key is absent.
     */
    public String getIsAreaFence() {
        return isAreaFence;
    }

    public String getIsGPSLock() {
        return isGPSLock;
    }

    public String getIsOBD() {
        return isOBD;
    }

    public String getLastDateTime() {
        return lastdatetime;
    }

    /**
     * Coordinates stay text; Double.parseDouble on them throws NullPointerException for null and
     * NumberFormatException for non-numeric text.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMileAge() {
        return mileAge;
    }

    public String getOrderValideTill() {
        return orderValideTill;
    }

    public String getPower() {
        return power;
    }

    public String getRawInputs() {
        return rawInputs;
    }

    public String getRelaySystem() {
        return relaySystem;
    }

    public String getSpeed() {
        return speed;
    }

    /**
     * Setters overwrite without checks, so null or any other text is stored as given.
     */
    public void setAc(String str) {
        this.ac = str;
    }

    public void setAcRelaySystem(String str) {
        this.acRelaySystem = str;
    }

    public void setAddress(String str) {
        this.address = str;
    }

    public void setAssetID(String str) {
        this.assetID = str;
    }

    public void setAssetIcon(String str) {
        this.assetIcon = str;
    }

    public void setAssetName(String str) {
        this.assetName = str;
    }

    public void setAssetSubName(String str) {
        this.assetSubName = str;
    }

    public void setAssetSubType(String str) {
        this.assetSubType = str;
    }

    public void setCurrentStatus(String str) {
        this.currentStatus = str;
    }

    public void setCurrentStatusTime(int i) {
        this.currentStatusTime = i;
    }

    public void setDeviceID(String str) {
        this.deviceID = str;
    }

    public void setDeviceStatus(String str) {
        this.deviceStatus = str;
    }

    public void setDeviceTime(String str) {
        this.deviceTime = str;
    }

    public void setFavouriteStatus(String str) {
        this.favouritestatus = str;
    }

    public void setGroupId(String str) {
        this.groupId = str;
    }

    public void setIgnition(String str) {
        this.ignition = str;
    }

    public void setIsGPSLock(String str) {
        this.isGPSLock = str;
    }

    public void setLastdatetime(String str) {
        this.lastdatetime = str;
    }

    public void setLatitude(String str) {
        this.latitude = str;
    }

    public void setLongitude(String str) {
        this.longitude = str;
    }

    public void setMileAge(String str) {
        this.mileAge = str;
    }

    public void setOrderValideTill(String str) {
        this.orderValideTill = str;
    }

    public void setPower(String str) {
        this.power = str;
    }

    public void setRawInputs(String str) {
        this.rawInputs = str;
    }

    public void setRelaySystem(String str) {
        this.relaySystem = str;
    }

    public void setSpeed(String str) {
        this.speed = str;
    }
}
