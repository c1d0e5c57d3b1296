package AldeRia;

import java.io.Serializable;

import z9.a_2;
import z9.c_2;

/**
 * Fields are public and there are no setters, so callers write them directly.
 */
public class DAddVoucher implements Serializable {
    @a_2
    @c_2(value = "accountID")
    public String accountID;
    /**
     * Each is* flag is a string, not a boolean. Comparisons must match the exact text that is
     * received.
     */
    @a_2
    @c_2(value = "isAttandance")
    public String isAttandance;
    @a_2
    @c_2(value = "isDriver")
    public String isDriver;
    @a_2
    @c_2(value = "isJobPlan")
    public String isJobPlan;
    @a_2
    @c_2(value = "isPetrol")
    public String isPetrol;
    @a_2
    @c_2(value = "isTracker")
    public String isTracker;
    @a_2
    @c_2(value = "validTill")
    public String validTill;
    @a_2
    @c_2(value = "voucherCode")
    public String voucherCode;
    @a_2
    @c_2(value = "voucherID")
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
