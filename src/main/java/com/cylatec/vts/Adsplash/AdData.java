package com.cylatec.vts.Adsplash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Ad record mapped from JSON by Gson. It implements Serializable, so every field has to stay
 * Serializable; all of them are Strings. Numeric-looking values such as the durations are kept as
 * text, and callers must parse them.
 */
public class AdData implements Serializable {
    @SerializedName("adType")
    @Expose
    private String adType;
    /**
     * The JSON key is "maxduration", but the field and its accessors say duration. The field can
     * be renamed freely; changing the annotation value stops the value from being read.
     */
    @SerializedName("maxduration")
    @Expose
    private String duration;
    @SerializedName("minDuration")
    @Expose
    private String minDuration;
    @SerializedName("adUrl")
    @Expose
    private String adUrl;
    @SerializedName("downloadUrl")
    @Expose
    private String downloadUrl;
    /**
     * allowedDays and screenType are stored exactly as received, with no parsing or checking here.
     */
    @SerializedName("allowedDays")
    @Expose
    private String allowedDays;
    @SerializedName("screenType")
    @Expose
    private String screenType;

    @SerializedName("saleContact")
    @Expose
    private String saleContact;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("clickUrl")
    @Expose
    private String clickUrl;

    @SerializedName("logKey")
    @Expose
    private String logKey;
    @SerializedName("pkgID")
    @Expose
    private String pkgID;

    public String getLogKey() {
        return logKey;
    }

    public void setLogKey(String logKey) {
        this.logKey = logKey;
    }

    public String getPkgID() {
        return pkgID;
    }

    public void setPkgID(String pkgID) {
        this.pkgID = pkgID;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMinDuration() {
        return minDuration;
    }

    public void setMinDuration(String minDuration) {
        this.minDuration = minDuration;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getAllowedDays() {
        return allowedDays;
    }

    public void setAllowedDays(String allowedDays) {
        this.allowedDays = allowedDays;
    }

    public String getScreenType() {
        return screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public String getSaleContact() {
        return saleContact;
    }

    public void setSaleContact(String saleContact) {
        this.saleContact = saleContact;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

   public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }


}
