/*
 * Holds one idle-time report response as Gson maps it from JSON. It covers the device and asset
 * the report is about, the total idle time as an int and as a preformatted string, a success flag
 * with a message, and the list of PojoData rows. Each field is bound to its JSON key by
 * @SerializedName, and @Expose only matters when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.cylatec.vts.XSSecureReports.IdletimeReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoHeader {

    @SerializedName("deviceName")
    @Expose
    private String deviceName;
    @SerializedName("assetName")
    @Expose
    private String assetName;
    @SerializedName("totalIdleTime")
    @Expose
    private int totalIdleTime;
    /**
     * Kept apart from totalIdleTime and never derived from it here, so setting one leaves the
     * other unchanged.
     */
    @SerializedName("formattedTotalIdleTime")
    @Expose
    private String formattedTotalIdleTime;
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null rather than an empty list when the JSON has no "data" key, so callers of getData
     * must allow for null.
     */
    @SerializedName("data")
    @Expose
    private List<PojoData> data = null;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public int getTotalIdleTime() {
        return totalIdleTime;
    }

    public void setTotalIdleTime(int totalIdleTime) {
        this.totalIdleTime = totalIdleTime;
    }

    public String getFormattedTotalIdleTime() {
        return formattedTotalIdleTime;
    }

    public void setFormattedTotalIdleTime(String formattedTotalIdleTime) {
        this.formattedTotalIdleTime = formattedTotalIdleTime;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<PojoData> getData() {
        return data;
    }

    public void setData(List<PojoData> data) {
        this.data = data;
    }

}
