package AldeRia;

import java.io.Serializable;

import z9.a_2;
import z9.c_2;

/**
 * Serializable, so renaming or retyping any non-transient field changes the serialized form of
 * stored or passed instances.
 */
public class AssetsDetailResponse implements Serializable {
    @a_2
    @c_2("ac")
    private String ac;
    @a_2
    @c_2("acRelaySystem")
    private String acRelaySystem;
    /**
     * Unlike its neighbours this field has no annotations. In the shown code it is filled only
     * through setAddress.
     */
    private String address;
    @a_2
    @c_2("assetID")
    private String assetID;
    @a_2
    @c_2("assetIcon")
    private String assetIcon;
    @a_2
    @c_2("assetName")
    private String assetName;
    @a_2
    @c_2("assetSubName")
    private String assetSubName;
    @a_2
    @c_2("assetSubType")
    private String assetSubType;
    @a_2
    @c_2("batteryLevel")
    private String batteryLevel;
    @a_2
    @c_2("currentStatus")
    private String currentStatus;
    /**
     * An int, so it reads 0 when never set rather than null.
     */
    @a_2
    @c_2("currentStatusTime")
    private int currentStatusTime;
    @a_2
    @c_2("deviceID")
    private String deviceID;
    @a_2
    @c_2("deviceStatus")
    private String deviceStatus;
    @a_2
    @c_2("deviceTime")
    private String deviceTime;
    /**
     * An int defaulting to 0. This class has no setter for it.
     */
    @a_2
    @c_2("distanceTravelled")
    private int distanceTravelled;
    /**
     * Has no annotations and is reached through getFavouriteStatus and setFavouriteStatus, whose
     * casing differs from the field name.
     */
    private String favouritestatus;
    @a_2
    @c_2("groupId")
    private String groupId;
    /**
     * Starts as the empty string, so getHeading returns "" rather than null when nothing sets it.
     * This class has no setter for it.
     */
    @a_2
    @c_2("heading")
    private String heading = "";
    @a_2
    @c_2("ignition")
    private String ignition;
    @a_2
    @c_2("isAreaFence")
    private String isAreaFence;
    @a_2
    @c_2("isGPSLock")
    private String isGPSLock;
    @a_2
    @c_2("isOBD")
    private String isOBD;
    /**
     * Has no annotations. Its getter is getLastDateTime but its setter is setLastdatetime, so the
     * two names differ in casing.
     */
    private String lastdatetime;
    /**
     * Coordinates are kept as strings. Callers must parse them before any numeric use.
     */
    @a_2
    @c_2("latitude")
    private String latitude;
    @a_2
    @c_2("longitude")
    private String longitude;
    @a_2
    @c_2("mileAge")
    private String mileAge;
    @a_2
    @c_2("orderValideTill")
    private String orderValideTill;
    @a_2
    @c_2("power")
    private String power;
    @a_2
    @c_2("rawInputs")
    private String rawInputs;
    @a_2
    @c_2("relaySystem")
    private String relaySystem;
    @a_2
    @c_2("speed")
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
     * Reads batteryLevel even though the method name is shorter. This class has no matching
     * setter.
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
