/*
 * Gson model of one expense row: each field is filled from the JSON key named in its
 * @SerializedName, and the getters and setters only read and write the fields. All twelve fields
 * are Strings, so a key missing from the reply leaves its field null and numbers need parsing
 * before any sum.
 */
package com.cylatec.vts.FuelAssessment.PojoExpense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One expense as listed by getExpenses. name is the expense type; amounts and the approval flag
 * ("1" approved) are kept as text.
 */
public class ViewExpenseD {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("accountID")
    @Expose
    private String accountID;
    @SerializedName("deviceID")
    @Expose
    private String deviceID;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    /**
     * The amount entered for the expense, kept as sent; no arithmetic is done on it here.
     */
    @SerializedName("cost")
    @Expose
    private String cost;
    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;
    @SerializedName("receiptNumber")
    @Expose
    private String receiptNumber;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    /**
     * Held apart from cost, so the approved figure never overwrites the claimed one; "250" stays
     * the text "250" until a caller parses it.
     */
    @SerializedName("approvedAmount")
    @Expose
    private String approvedAmount;
    @SerializedName("approvedStatus")
    @Expose
    private String approvedStatus;
    @SerializedName("approvedBy")
    @Expose
    private String approvedBy;

    /**
     * Getters return the stored text unchanged, with no defaults, so callers get null for any
     * value the reply left out.
     */
    public String getId() {
        return id;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getName() {
        return name;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getCost() {
        return cost;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getApprovedAmount() {
        return approvedAmount;
    }

    public String getApprovedStatus() {
        return approvedStatus;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    /**
     * Setters change only this object; nothing here sends the new value to the server.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setApprovedAmount(String approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    public void setApprovedStatus(String approvedStatus) {
        this.approvedStatus = approvedStatus;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }
}
