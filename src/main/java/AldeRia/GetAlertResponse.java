/*
 * GetAlertResponse describes one alert rule as returned in JSON. It holds the rule, notifier,
 * asset, device and notification-type identifiers plus display names, all as plain strings.
 * Identifiers are kept as text, so numeric ids arrive as their digits and comparisons between them
 * are string comparisons. Any missing key leaves its field null.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAlertResponse {
    @Expose
    @SerializedName("notificationTypeName")
    private String notificationTypeName;
    /**
     * The asset id and assetName below are separate keys, so one can be present while the other is
     * null.
     */
    @Expose
    @SerializedName("assetID")
    private String assetID;
    @Expose
    @SerializedName("deviceID")
    private String deviceID;
    @Expose
    @SerializedName("ruleID")
    private String ruleID;
    @Expose
    @SerializedName("notifierID")
    private String notifierID;
    @Expose
    @SerializedName("alertRuleName")
    private String alertRuleName;
    /**
     * The type id and notificationTypeName are delivered independently, and nothing here checks
     * that they agree.
     */
    @Expose
    @SerializedName("notificationTypeID")
    private String notificationTypeID;
    @Expose
    @SerializedName("assetName")
    private String assetName;

    public String getAlertRuleName() {
        return alertRuleName;
    }

    public String getAssetID() {
        return assetID;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getNotificationTypeID() {
        return notificationTypeID;
    }

    public String getNotificationTypeName() {
        return notificationTypeName;
    }

    public String getNotifierID() {
        return notifierID;
    }

    public String getRuleID() {
        return ruleID;
    }

    public void setAlertRuleName(String alertRuleName) {
        this.alertRuleName = alertRuleName;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setNotificationTypeID(String notificationTypeID) {
        this.notificationTypeID = notificationTypeID;
    }

    public void setNotificationTypeName(String notificationTypeName) {
        this.notificationTypeName = notificationTypeName;
    }

    public void setNotifierID(String notifierID) {
        this.notifierID = notifierID;
    }

    public void setRuleID(String ruleID) {
        this.ruleID = ruleID;
    }
}
