/*
 * Describes one asset and its device as read by Gson: asset, group and device IDs, IMEI number,
 * name, icon, sub type, device type name, several flags and a subscriptionTill value. Every
 * JSON-bound field is a String with a setter that stores values without checks. Alongside them
 * sits isSelected, a public boolean with no annotations and no accessors, written directly by
 * whatever code holds the object. Serializable covers the whole object, isSelected included,
 * because no field is transient.
 */
package AldeRia;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DAllAssetsValidTill implements Serializable {
    @Expose
    @SerializedName(value = "acRelaySystem")
    private String acRelaySystem;
    @Expose
    @SerializedName(value = "assetGroupID")
    private String assetGroupID;
    @Expose
    @SerializedName(value = "assetID")
    private String assetID;
    @Expose
    @SerializedName(value = "assetIcon")
    private String assetIcon;
    @Expose
    @SerializedName(value = "assetName")
    private String assetName;
    @Expose
    @SerializedName(value = "assetSubType")
    private String assetSubType;
    @Expose
    @SerializedName(value = "deviceID")
    private String deviceID;
    @Expose
    @SerializedName(value = "deviceTypeName")
    private String deviceTypeName;
    /**
     * Kept as text, so leading zeros and the exact length survive as received.
     */
    @Expose
    @SerializedName(value = "imeiNumber")
    private String imeiNumber;
    /**
     * isAreaFence, isGPSLock and isOBD hold flag values as text, like relaySystem and
     * acRelaySystem, and each is null when its key is absent.
     */
    @Expose
    @SerializedName(value = "isAreaFence")
    private String isAreaFence;
    @Expose
    @SerializedName(value = "isGPSLock")
    private String isGPSLock;
    @Expose
    @SerializedName(value = "isOBD")
    private String isOBD;
    /**
     * An expose-only Gson neither reads nor writes this, so it starts false in every new object; a
     * default Gson would bind it to the key "isSelected". Java serialization keeps its value.
     */
    public boolean isSelected;
    @Expose
    @SerializedName(value = "relaySystem")
    private String relaySystem;
    /**
     * Raw string; comparing it with a date needs parsing first, and its format is not checked
     * here.
     */
    @Expose
    @SerializedName(value = "subscriptionTill")
    private String subscriptionTill;

    public String getAcRelaySystem() {
        return this.acRelaySystem;
    }

    public String getAssetGroupID() {
        return this.assetGroupID;
    }

    public String getAssetID() {
        return this.assetID;
    }

    public String getAssetIcon() {
        return this.assetIcon;
    }

    public String getAssetName() {
        return this.assetName;
    }

    public String getAssetSubType() {
        return this.assetSubType;
    }

    public String getDeviceID() {
        return this.deviceID;
    }

    public String getDeviceTypeName() {
        return this.deviceTypeName;
    }

    public String getImeiNumber() {
        return this.imeiNumber;
    }

    public String getIsAreaFence() {
        return this.isAreaFence;
    }

    public String getIsGPSLock() {
        return this.isGPSLock;
    }

    public String getIsOBD() {
        return this.isOBD;
    }

    public String getRelaySystem() {
        return this.relaySystem;
    }

    public String getSubscriptionTill() {
        return this.subscriptionTill;
    }

    public void setAcRelaySystem(String str) {
        this.acRelaySystem = str;
    }

    public void setAssetGroupID(String str) {
        this.assetGroupID = str;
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

    public void setAssetSubType(String str) {
        this.assetSubType = str;
    }

    public void setDeviceID(String str) {
        this.deviceID = str;
    }

    public void setDeviceTypeName(String str) {
        this.deviceTypeName = str;
    }

    public void setImeiNumber(String str) {
        this.imeiNumber = str;
    }

    public void setIsAreaFence(String str) {
        this.isAreaFence = str;
    }

    public void setIsGPSLock(String str) {
        this.isGPSLock = str;
    }

    public void setIsOBD(String str) {
        this.isOBD = str;
    }

    public void setRelaySystem(String str) {
        this.relaySystem = str;
    }

    public void setSubscriptionTill(String str) {
        this.subscriptionTill = str;
    }
}
