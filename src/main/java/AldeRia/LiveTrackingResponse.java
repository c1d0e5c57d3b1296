/*
 * Carries the latest state of one tracked device as Gson reads it from the data object of a
 * LiveTrackingHeader. Nearly every reading arrives as text, including speed, voltages, battery,
 * heading and the coordinates, so callers parse what they need. Only currentMileAge,
 * currentStatusTime and distanceTravelled are numeric. position() is the one method with logic: it
 * turns the two coordinate strings into a map LatLng through AppUtils.parseLatLng.
 */
package AldeRia;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.AppUtils;

public class LiveTrackingResponse {

    /**
     * Gson matches keys case-sensitively, and several keys here start with a capital
     * (AssociatedDevice, DeviceTime, DisplayName, Latitude, Longitude, MaxVoltage, MinVoltage,
     * RawInputs, Speed). A field's Java name therefore does not tell you its key, so check the
     * annotation before renaming either.
     */
    @SerializedName("ac") @Expose private String ac;
    @SerializedName("assetSubType") @Expose private String assetSubType;
    @SerializedName("AssociatedDevice") @Expose private String associatedDevice;
    @SerializedName("batteryLevel") @Expose private String batteryLevel;
    /**
     * The three primitive fields stay 0 when their key is absent or null. currentMileAge takes
     * fractions, but currentStatusTime and distanceTravelled are int, so a value such as 12.5 for
     * either makes Gson fail on the whole reply.
     */
    @SerializedName("currentMileAge") @Expose private double currentMileAge;
    @SerializedName("currentStatus") @Expose private String currentStatus;
    @SerializedName("currentStatusTime") @Expose private int currentStatusTime;
    @SerializedName("DeviceTime") @Expose private String deviceTime;
    @SerializedName("DisplayName") @Expose private String displayName;
    @SerializedName("distanceTravelled") @Expose private int distanceTravelled;
    @SerializedName("heading") @Expose private String heading;
    @SerializedName("ignition") @Expose private String ignition;
    @SerializedName("isVerifyRC") @Expose private String isVerifyRC;
    @SerializedName("isVerifyVideo") @Expose private String isVerifyVideo;
    @SerializedName("lastUpdatedAt") @Expose private String lastUpdatedAt;
    @SerializedName("Latitude") @Expose private String latitude;
    @SerializedName("Longitude") @Expose private String longitude;
    @SerializedName("MaxVoltage") @Expose private String maxVoltage;
    @SerializedName("mileAge") @Expose private String mileAge;
    @SerializedName("MinVoltage") @Expose private String minVoltage;
    @SerializedName("power") @Expose private String power;
    @SerializedName("RawInputs") @Expose private String rawInputs;
    @SerializedName("Speed") @Expose private String speed;
    /**
     * Starts as an empty string, so getDeviceStatus returns "" rather than null when the key is
     * missing; a key sent as JSON null still overwrites it with null.
     */
    @SerializedName("deviceStatus") @Expose private String deviceStatus = "";

    public String getAc() {
        return ac;
    }

    public String getAssetSubType() {
        return assetSubType;
    }

    public String getAssociatedDevice() {
        return associatedDevice;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    /**
     * currentMileAge is a number while mileAge is text under its own key; the two are read
     * separately, and neither getter derives one from the other.
     */
    public double getCurrentMileAge() {
        return currentMileAge;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public int getCurrentStatusTime() {
        return currentStatusTime;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getDistanceTravelled() {
        return distanceTravelled;
    }

    public String getHeading() {
        return heading;
    }

    public String getIgnition() {
        return ignition;
    }

    public String getIsVerifyRC() {
        return isVerifyRC;
    }

    public String getIsVerifyVideo() {
        return isVerifyVideo;
    }

    public String getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMaxVoltage() {
        return maxVoltage;
    }

    public String getMileAge() {
        return mileAge;
    }

    public String getMinVoltage() {
        return minVoltage;
    }

    public String getPower() {
        return power;
    }

    public String getRawInputs() {
        return rawInputs;
    }

    public String getSpeed() {
        return speed;
    }

    /**
     * Passes latitude first and longitude second to AppUtils.parseLatLng and returns its result as
     * is; nothing is cached, so each call parses the strings again.
     */
    public LatLng position() {
        return AppUtils.parseLatLng(latitude, longitude);
    }

    /**
     * Most fields have setters, but assetSubType, currentMileAge, distanceTravelled, heading and
     * deviceStatus have none, so those keep whatever Gson read.
     */
    public void setAc(String ac) {
        this.ac = ac;
    }

    public void setAssociatedDevice(String associatedDevice) {
        this.associatedDevice = associatedDevice;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setCurrentStatusTime(int currentStatusTime) {
        this.currentStatusTime = currentStatusTime;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIgnition(String ignition) {
        this.ignition = ignition;
    }

    public void setIsVerifyRC(String isVerifyRC) {
        this.isVerifyRC = isVerifyRC;
    }

    public void setIsVerifyVideo(String isVerifyVideo) {
        this.isVerifyVideo = isVerifyVideo;
    }

    public void setLastUpdatedAt(String lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMaxVoltage(String maxVoltage) {
        this.maxVoltage = maxVoltage;
    }

    public void setMileAge(String mileAge) {
        this.mileAge = mileAge;
    }

    public void setMinVoltage(String minVoltage) {
        this.minVoltage = minVoltage;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setRawInputs(String rawInputs) {
        this.rawInputs = rawInputs;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }
}
