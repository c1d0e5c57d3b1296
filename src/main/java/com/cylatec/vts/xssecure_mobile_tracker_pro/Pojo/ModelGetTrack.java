/*
 * Holds one decoded tracking reply: Gson fills the private fields by matching each @SerializedName
 * key in the JSON, and the rest of the app reads them through the getters. Every field is a String
 * except success, which is an Integer, so times, counts and flags arrive as text and must be
 * parsed by whoever uses them. Nothing is validated or defaulted, so a key absent from the JSON
 * leaves its field null. The @Expose marks only matter when the Gson instance is built to skip
 * unexposed fields, and every field here carries one, so all of them still take part.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain data holder relying on the implicit no-argument constructor, which lets Gson create an
 * instance before writing fields by reflection; the setters serve code that builds or edits one by
 * hand.
 */
public class ModelGetTrack {

    /**
     * Declared ahead of the fields it reads; member order has no effect on Gson, which maps by
     * annotation rather than by position.
     */
    public String getAppTrackerMode() {
        return appTrackerMode;
    }

    public void setAppTrackerMode(String appTrackerMode) {
        this.appTrackerMode = appTrackerMode;
    }

    @SerializedName("appTrackerMode")
    @Expose
    private String appTrackerMode;
    @SerializedName("assetID")
    @Expose
    private String assetID;
    @SerializedName("assetName")
    @Expose
    private String assetName;
    @SerializedName("assetSubName")
    @Expose
    private String assetSubName;
    @SerializedName("changeTrackerMode")
    @Expose
    private String changeTrackerMode;
    /**
     * Kept as the raw text the server sent, like expirationTime, installDate and sleepDateTime; no
     * date format is applied here, so parsing and its failure handling belong to the caller.
     */
    @SerializedName("datetime")
    @Expose
    private String datetime;
    @SerializedName("deviceID")
    @Expose
    private String deviceID;
    @SerializedName("displayApp")
    @Expose
    private String displayApp;
    @SerializedName("expirationTime")
    @Expose
    private String expirationTime;
    @SerializedName("installDate")
    @Expose
    private String installDate;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("minTimeToStoppage")
    @Expose
    private String minTimeToStoppage;
    /**
     * A String even when it carries a number, so a caller doing arithmetic needs Integer.parseInt
     * or similar and must handle both a NumberFormatException and a null.
     */
    @SerializedName("pollTime")
    @Expose
    private String pollTime;
    @SerializedName("sleepDateTime")
    @Expose
    private String sleepDateTime;
    @SerializedName("smsNotify")
    @Expose
    private String smsNotify;
    @SerializedName("smsNotifyNumber")
    @Expose
    private String smsNotifyNumber;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The only non-String field; Gson leaves it null when the key is missing, so unboxing it
     * straight into an int, for example in success == 1, throws a NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("timeCorrection")
    @Expose
    private String timeCorrection;
    @SerializedName("uniqueID")
    @Expose
    private String uniqueID;

    public String getAssetID() {
        return assetID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAssetSubName() {
        return assetSubName;
    }

    public void setAssetSubName(String assetSubName) {
        this.assetSubName = assetSubName;
    }

    /**
     * 
     * @return
     *     The changeTrackerMode
     */
    public String getChangeTrackerMode() {
        return changeTrackerMode;
    }

    /**
     * 
     * @param changeTrackerMode
     *     The changeTrackerMode
     */
    public void setChangeTrackerMode(String changeTrackerMode) {
        this.changeTrackerMode = changeTrackerMode;
    }

    /**
     * 
     * @return
     *     The datetime
     */
    public String getDatetime() {
        return datetime;
    }

    /**
     * 
     * @param datetime
     *     The datetime
     */
    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    /**
     * 
     * @return
     *     The deviceID
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * 
     * @param deviceID
     *     The deviceID
     */
    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    /**
     * 
     * @return
     *     The displayApp
     */
    public String getDisplayApp() {
        return displayApp;
    }

    /**
     * 
     * @param displayApp
     *     The displayApp
     */
    public void setDisplayApp(String displayApp) {
        this.displayApp = displayApp;
    }

    /**
     * 
     * @return
     *     The expirationTime
     */
    public String getExpirationTime() {
        return expirationTime;
    }

    /**
     * 
     * @param expirationTime
     *     The expirationTime
     */
    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    /**
     * 
     * @return
     *     The installDate
     */
    public String getInstallDate() {
        return installDate;
    }

    /**
     * 
     * @param installDate
     *     The installDate
     */
    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @return
     *     The minTimeToStoppage
     */
    public String getMinTimeToStoppage() {
        return minTimeToStoppage;
    }

    /**
     * 
     * @param minTimeToStoppage
     *     The minTimeToStoppage
     */
    public void setMinTimeToStoppage(String minTimeToStoppage) {
        this.minTimeToStoppage = minTimeToStoppage;
    }

    /**
     * 
     * @return
     *     The pollTime
     */
    public String getPollTime() {
        return pollTime;
    }

    /**
     * 
     * @param pollTime
     *     The pollTime
     */
    public void setPollTime(String pollTime) {
        this.pollTime = pollTime;
    }

    /**
     * 
     * @return
     *     The sleepDateTime
     */
    public String getSleepDateTime() {
        return sleepDateTime;
    }

    /**
     * 
     * @param sleepDateTime
     *     The sleepDateTime
     */
    public void setSleepDateTime(String sleepDateTime) {
        this.sleepDateTime = sleepDateTime;
    }

    /**
     * 
     * @return
     *     The smsNotify
     */
    public String getSmsNotify() {
        return smsNotify;
    }

    /**
     * 
     * @param smsNotify
     *     The smsNotify
     */
    public void setSmsNotify(String smsNotify) {
        this.smsNotify = smsNotify;
    }

    /**
     * 
     * @return
     *     The smsNotifyNumber
     */
    public String getSmsNotifyNumber() {
        return smsNotifyNumber;
    }

    /**
     * 
     * @param smsNotifyNumber
     *     The smsNotifyNumber
     */
    public void setSmsNotifyNumber(String smsNotifyNumber) {
        this.smsNotifyNumber = smsNotifyNumber;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The success
     */
    public Integer getSuccess() {
        // Returns the boxed value unchanged; comparing two Integer results with == tests identity,
        // so compare with equals, or with intValue after a null check.
        return success;
    }

    /**
     * 
     * @param success
     *     The success
     */
    public void setSuccess(Integer success) {
        this.success = success;
    }

    /**
     * 
     * @return
     *     The timeCorrection
     */
    public String getTimeCorrection() {
        return timeCorrection;
    }

    /**
     * 
     * @param timeCorrection
     *     The timeCorrection
     */
    public void setTimeCorrection(String timeCorrection) {
        this.timeCorrection = timeCorrection;
    }

    /**
     * 
     * @return
     *     The uniqueID
     */
    public String getUniqueID() {
        return uniqueID;
    }

    /**
     * 
     * @param uniqueID
     *     The uniqueID
     */
    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }
}
