/*
 * Voucher record read by Gson: account ID, voucher ID and code, a validTill value and five String
 * flags named isAttandance, isDriver, isJobPlan, isPetrol and isTracker. The fields are public and
 * have getters but no setters, so they are filled by deserialization or by direct assignment from
 * other code.
 */
package AldeRia;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DAddVoucher implements Serializable {
    @Expose
    @SerializedName(value = "accountID")
    public String accountID;
    /**
     * These flags are Strings, not booleans, so callers must compare the exact text sent; a
     * missing key leaves null.
     */
    @Expose
    @SerializedName(value = "isAttandance")
    public String isAttandance;
    @Expose
    @SerializedName(value = "isDriver")
    public String isDriver;
    @Expose
    @SerializedName(value = "isJobPlan")
    public String isJobPlan;
    @Expose
    @SerializedName(value = "isPetrol")
    public String isPetrol;
    @Expose
    @SerializedName(value = "isTracker")
    public String isTracker;
    @Expose
    @SerializedName(value = "validTill")
    public String validTill;
    @Expose
    @SerializedName(value = "voucherCode")
    public String voucherCode;
    @Expose
    @SerializedName(value = "voucherID")
    public String voucherID;

    public String getAccountID() {
        return this.accountID;
    }

    public String getIsAttandance() {
        return this.isAttandance;
    }

    public String getIsDriver() {
        return this.isDriver;
    }

    public String getIsJobPlan() {
        return this.isJobPlan;
    }

    public String getIsPetrol() {
        return this.isPetrol;
    }

    public String getIsTracker() {
        return this.isTracker;
    }

    public String getValidTill() {
        return this.validTill;
    }

    public String getVoucherCode() {
        return this.voucherCode;
    }

    public String getVoucherID() {
        return this.voucherID;
    }
}
