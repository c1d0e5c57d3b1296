/*
 * Holds the decoded reply to a registration request, with Gson filling each private field from the
 * JSON key named in its @SerializedName. All fields are Strings except the Integer success, and
 * any key missing from the reply leaves its field null. Some keys differ in case from the tracking
 * reply model: here the keys are polltime and timecorrect, while ModelGetTrack reads pollTime and
 * timeCorrection. Gson matches keys exactly, so each class only picks up the spelling it declares.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Uses the implicit no-argument constructor, which Gson needs to create the object before it
 * writes fields by reflection.
 */
public class ModelRegister {

    /**
     * Placed before the field declarations; Gson ignores member order and maps by the annotation
     * on the field.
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
    /**
     * Has a getter but no setter, as do assetSubName and mileAge, so apart from code inside this
     * class only Gson's reflective field writes can set these three.
     */
    @SerializedName("assetName")
    @Expose
    private String assetName;
    @SerializedName("assetSubName")
    @Expose
    private String assetSubName;
    @SerializedName("changeTrackerMode")
    @Expose
    private String changeTrackerMode;
    @SerializedName("displayApp")
    @Expose
    private String displayApp;
    @SerializedName("lastupdate")
    @Expose
    private String lastupdate;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("mileAge")
    @Expose
    private String mileAge;
    @SerializedName("newkey")
    @Expose
    private String newkey;
    /**
     * All-lowercase key: a reply that sent pollTime instead would leave this field null, because
     * Gson does not match keys case-insensitively.
     */
    @SerializedName("polltime")
    @Expose
    private String polltime;
    @SerializedName("smsHeartbeatTime")
    @Expose
    private String smsHeartbeatTime;
    @SerializedName("smsNotify")
    @Expose
    private String smsNotify;
    @SerializedName("smsNotifyNumber")
    @Expose
    private String smsNotifyNumber;
    @SerializedName("smsNotifyServer")
    @Expose
    private String smsNotifyServer;
    @SerializedName("smsServerNumber")
    @Expose
    private String smsServerNumber;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Boxed so that a missing key reads as null rather than 0; check for null before unboxing or
     * comparing with a primitive.
     */
    @SerializedName("success")
    @Expose
    private Integer success;
    /**
     * Matched only by the exact lowercase key timecorrect, like lastupdate above; a differently
     * cased key in the JSON is ignored.
     */
    @SerializedName("timecorrect")
    @Expose
    private String timecorrect;

    /**
     * 
     * @return
     *     The assetName
     */
    public String getAssetName() {
        return assetName;
    }

    /**
     * 
     * @return
     *     The assetSubName
     */
    public String getAssetSubName() {
        return assetSubName;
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
     *     The lastupdate
     */
    public String getLastupdate() {
        return lastupdate;
    }

    /**
     * 
     * @param lastupdate
     *     The lastupdate
     */
    public void setLastupdate(String lastupdate) {
        this.lastupdate = lastupdate;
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
     *     The mileAge
     */
    public String getMileAge() {
        // Read-only from outside; the value is text, so a caller must parse it before any
        // arithmetic and expect null when the reply omitted the key.
        return mileAge;
    }

    /**
     * 
     * @return
     *     The newkey
     */
    public String getNewkey() {
        return newkey;
    }

    /**
     * 
     * @param newkey
     *     The newkey
     */
    public void setNewkey(String newkey) {
        this.newkey = newkey;
    }

    /**
     * 
     * @return
     *     The polltime
     */
    public String getPolltime() {
        return polltime;
    }

    /**
     * 
     * @param polltime
     *     The polltime
     */
    public void setPolltime(String polltime) {
        this.polltime = polltime;
    }

    /**
     * 
     * @return
     *     The smsHeartbeatTime
     */
    public String getSmsHeartbeatTime() {
        return smsHeartbeatTime;
    }

    /**
     * 
     * @param smsHeartbeatTime
     *     The smsHeartbeatTime
     */
    public void setSmsHeartbeatTime(String smsHeartbeatTime) {
        this.smsHeartbeatTime = smsHeartbeatTime;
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
     *     The smsNotifyServer
     */
    public String getSmsNotifyServer() {
        return smsNotifyServer;
    }

    /**
     * 
     * @param smsNotifyServer
     *     The smsNotifyServer
     */
    public void setSmsNotifyServer(String smsNotifyServer) {
        this.smsNotifyServer = smsNotifyServer;
    }

    /**
     * 
     * @return
     *     The smsServerNumber
     */
    public String getSmsServerNumber() {
        return smsServerNumber;
    }

    /**
     * 
     * @param smsServerNumber
     *     The smsServerNumber
     */
    public void setSmsServerNumber(String smsServerNumber) {
        this.smsServerNumber = smsServerNumber;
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
        // Returns the Integer as Gson set it, possibly null; comparing two results with == tests
        // identity, so use equals, or intValue after a null check.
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
     *     The timecorrect
     */
    public String getTimecorrect() {
        return timecorrect;
    }

    /**
     * 
     * @param timecorrect
     *     The timecorrect
     */
    public void setTimecorrect(String timecorrect) {
        this.timecorrect = timecorrect;
    }
}
