/*
 * Gson-mapped result holding three text values: a paid flag, an operator name and a SIM phone
 * number. Each value is read and written only through its own getter and setter.
 */
package com.cylatec.vts.AddDevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PDCheckImei {
    @Expose
    @SerializedName("isPaid")
    private String isPaid;

    /**
     * The JSON key is operatorName while the field and its accessors say networkOperator, so
     * changing the annotation value breaks parsing of this value.
     */
    @Expose
    @SerializedName("operatorName")
    private String networkOperator;

    @Expose
    @SerializedName("simPhoneNumber")
    private String simPhoneNumber;

    public String getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public String getNetworkOperator() {
        return networkOperator;
    }

    public void setNetworkOperator(String networkOperator) {
        this.networkOperator = networkOperator;
    }

    public String getSimPhoneNumber() {
        return simPhoneNumber;
    }

    public void setSimPhoneNumber(String simPhoneNumber) {
        this.simPhoneNumber = simPhoneNumber;
    }
}
