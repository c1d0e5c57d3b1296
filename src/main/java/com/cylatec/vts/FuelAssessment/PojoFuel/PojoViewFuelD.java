/*
 * Gson model of one fuel refill row: Gson fills each of the fifteen String fields from the key in
 * its @SerializedName, and the getters return them unchanged. Eleven fields also have setters;
 * refillDateTime, assetID, comment and manualMetreReading have only getters, so only Gson sets
 * them. Any key missing from the reply leaves its field null.
 */
package com.cylatec.vts.FuelAssessment.PojoFuel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One fuel refill as listed by getFuel, under the keys the refill form sends. Amounts and the
 * approval flag ("1" approved) are kept as text.
 */
public class PojoViewFuelD {

    @SerializedName("fuelID")
    @Expose
    private String fuelID;
    @SerializedName("accountID")
    @Expose
    private String accountID;
    @SerializedName("assetName")
    @Expose
    private String assetName;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    /**
     * Both this and fuelRate arrive as Strings; a caller must parse them, "12.5" to 12.5 for
     * example, before multiplying.
     */
    @SerializedName("fuelLtr")
    @Expose
    private String fuelLtr;
    @SerializedName("fuelRate")
    @Expose
    private String fuelRate;
    /**
     * Read as sent and never computed here from fuelLtr and fuelRate, so it need not equal their
     * product.
     */
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;
    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;
    /**
     * Gson matches the key text exactly, so this field reads only a key spelled "recipetNumber";
     * the getter and setter keep that spelling.
     */
    @SerializedName("recipetNumber")
    @Expose
    private String recipetNumber;
    @SerializedName("approvedStatus")
    @Expose
    private String approvedStatus;
    @SerializedName("approvedBy")
    @Expose
    private String approvedBy;
    /**
     * Kept apart from createdAt; the two times come from separate keys and may differ.
     */
    @SerializedName("refillDateTime")
    @Expose
    private String refillDateTime;
    @SerializedName("assetID")
    @Expose
    private String assetID;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("manualMetreReading")
    @Expose
    private String manualMetreReading;

    /**
     * Getters return the stored text with no default, so a missing value comes back null.
     */
    public String getFuelID() {
        return fuelID;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFuelLtr() {
        return fuelLtr;
    }

    public String getFuelRate() {
        return fuelRate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getRecipetNumber() {
        return recipetNumber;
    }

    public String getApprovedStatus() {
        return approvedStatus;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public String getRefillDateTime() {
        return refillDateTime;
    }

    public String getAssetID() {
        return assetID;
    }

    public String getComment() {
        return comment;
    }

    public String getManualMetreReading() {
        return manualMetreReading;
    }

    /**
     * Setters change only this object; nothing here sends the value back to the server.
     */
    public void setFuelID(String fuelID) {
        this.fuelID = fuelID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFuelLtr(String fuelLtr) {
        this.fuelLtr = fuelLtr;
    }

    public void setFuelRate(String fuelRate) {
        this.fuelRate = fuelRate;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setRecipetNumber(String recipetNumber) {
        this.recipetNumber = recipetNumber;
    }

    public void setApprovedStatus(String approvedStatus) {
        this.approvedStatus = approvedStatus;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }
}
