/*
 * One coupon record read by Gson: coupon, account, parent and device IDs, the coupon code, asset
 * name, email and mobile number, status, a share link and validity from, period and till values.
 * Every field is a String bound through @SerializedName with no parsing of dates or periods, so
 * any comparison on validity must parse the text first. Serializable lets a record travel whole
 * through Java serialization, since every field is a String. Each field except shareLink has a
 * setter that overwrites without checks.
 */
package AldeRia;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponDetailResponse implements Serializable {
    @Expose
    @SerializedName(value = "accountID")
    private String accountID;
    @Expose
    @SerializedName(value = "assetName")
    private String assetName;
    @Expose
    @SerializedName(value = "couponID")
    private String couponID;
    /**
     * The JSON key is the all-lowercase "couponcode"; renaming the field keeps the mapping, but
     * changing the annotation value breaks it.
     */
    @Expose
    @SerializedName(value = "couponcode")
    private String couponcode;
    @Expose
    @SerializedName(value = "deviceID")
    private String deviceID;
    @Expose
    @SerializedName(value = "email")
    private String email;
    @Expose
    @SerializedName(value = "mobilenumber")
    private String mobilenumber;
    @Expose
    @SerializedName(value = "parentID")
    private String parentID;
    /**
     * Readable through getShareLink but written by no setter, so it holds only what
     * deserialization put there.
     */
    @Expose
    @SerializedName(value = "shareLink")
    private String shareLink;
    @Expose
    @SerializedName(value = "status")
    private String status;
    /**
     * validfrom, validityperiod and validtill are separate raw strings, and nothing here checks
     * that they agree with one another.
     */
    @Expose
    @SerializedName(value = "validfrom")
    private String validfrom;
    @Expose
    @SerializedName(value = "validityperiod")
    private String validityperiod;
    @Expose
    @SerializedName(value = "validtill")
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
