package AldeRia;

import java.io.Serializable;

import z9.a_2;
import z9.c_2;

/**
 * Serializable, so field changes alter the serialized form. All dates and the period are plain
 * strings, and callers parse them.
 */
public class CouponDetailResponse implements Serializable {
    @a_2
    @c_2(value = "accountID")
    private String accountID;
    @a_2
    @c_2(value = "assetName")
    private String assetName;
    @a_2
    @c_2(value = "couponID")
    private String couponID;
    @a_2
    @c_2(value = "couponcode")
    private String couponcode;
    @a_2
    @c_2(value = "deviceID")
    private String deviceID;
    @a_2
    @c_2(value = "email")
    private String email;
    @a_2
    @c_2(value = "mobilenumber")
    private String mobilenumber;
    @a_2
    @c_2(value = "parentID")
    private String parentID;
    /**
     * Has a getter but no setter in this class, so in the shown code it is only read.
     */
    @a_2
    @c_2(value = "shareLink")
    private String shareLink;
    @a_2
    @c_2(value = "status")
    private String status;
    /**
     * validfrom, validityperiod and validtill are separate strings. Nothing here keeps them
     * consistent with each other.
     */
    @a_2
    @c_2(value = "validfrom")
    private String validfrom;
    @a_2
    @c_2(value = "validityperiod")
    private String validityperiod;
    @a_2
    @c_2(value = "validtill")
    private String validtill;

    public String getAccountID() {
        return this.accountID;
    }

    public String getAssetName() {
        return this.assetName;
    }

    public String getCouponID() {
        return this.couponID;
    }

    public String getCouponcode() {
        return this.couponcode;
    }

    public String getDeviceID() {
        return this.deviceID;
    }

    public String getEmail() {
        return this.email;
    }

    public String getMobilenumber() {
        return this.mobilenumber;
    }

    public String getParentID() {
        return this.parentID;
    }

    public String getShareLink() {
        return this.shareLink;
    }

    public String getStatus() {
        return this.status;
    }

    public String getValidfrom() {
        return this.validfrom;
    }

    public String getValidityperiod() {
        return this.validityperiod;
    }

    public String getValidtill() {
        return this.validtill;
    }

    public void setAccountID(String str) {
        this.accountID = str;
    }

    public void setAssetName(String str) {
        this.assetName = str;
    }

    public void setCouponID(String str) {
        this.couponID = str;
    }

    public void setCouponcode(String str) {
        this.couponcode = str;
    }

    public void setDeviceID(String str) {
        this.deviceID = str;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setMobilenumber(String str) {
        this.mobilenumber = str;
    }

    public void setParentID(String str) {
        this.parentID = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setValidfrom(String str) {
        this.validfrom = str;
    }

    public void setValidityperiod(String str) {
        this.validityperiod = str;
    }

    public void setValidtill(String str) {
        this.validtill = str;
    }
}
