/*
 * Unit or voucher record filled by Gson from JSON, with every value kept as text and read through
 * getters or the public fields directly. The is-prefixed fields hold flags as strings, so their
 * true and false spellings come from the JSON and are never checked here. The date fields
 * validFrom, validTill, createdAt and verifiedAt are likewise never parsed.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No setters exist, so values change only through deserialization or direct assignment to the
 * public fields.
 */
public class DMyUnit {

    @Expose
    @SerializedName("voucherCode")
    public String voucherCode;

    @Expose
    @SerializedName("accountID")
    public String accountID;

    @Expose
    @SerializedName("createdBy")
    public String createdBy;

    @Expose
    @SerializedName("createdAt")
    public String createdAt;

    @Expose
    @SerializedName("mobileNumber")
    public String mobileNumber;

    @Expose
    @SerializedName("isTracker")
    public String isTracker;

    @Expose
    @SerializedName("verifiedAt")
    public String verifiedAt;

    @Expose
    @SerializedName("uniqueKey")
    public String uniqueKey;

    @Expose
    @SerializedName("isPetrol")
    public String isPetrol;

    @Expose
    @SerializedName("isJobPlan")
    public String isJobPlan;

    @Expose
    @SerializedName("orderID")
    public String orderID;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("validFrom")
    public String validFrom;

    /**
     * Gson binds by the annotation value, so the Java field may be renamed freely, but the
     * SerializedName string must stay isAttandance or the field will remain null.
     */
    @Expose
    @SerializedName("isAttandance")
    public String isAttandance;

    @Expose
    @SerializedName("voucherID")
    public String voucherID;

    @Expose
    @SerializedName("validTill")
    public String validTill;

    @Expose
    @SerializedName("isDriver")
    public String isDriver;

    public String getAccountID() {
        return accountID;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getIsAttandance() {
        return isAttandance;
    }

    public String getIsDriver() {
        return isDriver;
    }

    public String getIsJobPlan() {
        return isJobPlan;
    }

    public String getIsPetrol() {
        return isPetrol;
    }

    public String getIsTracker() {
        return isTracker;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getStatus() {
        return status;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTill() {
        return validTill;
    }

    public String getVerifiedAt() {
        return verifiedAt;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public String getVoucherID() {
        return voucherID;
    }
}
