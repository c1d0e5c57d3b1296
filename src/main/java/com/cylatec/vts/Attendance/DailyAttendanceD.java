package com.cylatec.vts.Attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping for one daily attendance entry. Every value is held as a String, including
 * timestamps and coordinates, so callers do any parsing.
 */
public class DailyAttendanceD {

    @SerializedName("logID")
    @Expose
    private String logID;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("completionAt")
    @Expose
    private String completionAt;
    @SerializedName("dropTime")
    @Expose
    private String dropTime;
    /**
     * The annotation values are the exact JSON keys. Changing one leaves that field null after
     * parsing, even if the Java name stays the same.
     */
    @SerializedName("parentRouteAssocID")
    @Expose
    private String parentRouteAssocID;
    @SerializedName("assocID")
    @Expose
    private String assocID;
    @SerializedName("elementID")
    @Expose
    private String elementID;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("uniqueID")
    @Expose
    private String uniqueID;
    @SerializedName("stoppageName")
    @Expose
    private String stoppageName;
    @SerializedName("routeName")
    @Expose
    private String routeName;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    /**
     * Coordinates are kept as text. The adapters pass latitude and longitude together to
     * AppUtils.parseLatLng.
     */
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("accuracy")
    @Expose
    private String accuracy;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * dropTime may be null or the all-zero timestamp "0000-00-00 00:00:00". AdapterAttndDaily
     * shows "-" for both.
     */
    public String getDropTime() {
        return dropTime;
    }

    public void setDropTime(String dropTime) {
        this.dropTime = dropTime;
    }

    public String getLogID() {
        return logID;
    }

    public void setLogID(String logID) {
        this.logID = logID;
    }

    /**
     * The adapters compare type case-insensitively against PICKUP and CHECKIN. Any other value is
     * displayed as check-out.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompletionAt() {
        return completionAt;
    }

    public void setCompletionAt(String completionAt) {
        this.completionAt = completionAt;
    }

    public String getParentRouteAssocID() {
        return parentRouteAssocID;
    }

    public void setParentRouteAssocID(String parentRouteAssocID) {
        this.parentRouteAssocID = parentRouteAssocID;
    }

    public String getAssocID() {
        return assocID;
    }

    public void setAssocID(String assocID) {
        this.assocID = assocID;
    }

    public String getElementID() {
        return elementID;
    }

    public void setElementID(String elementID) {
        this.elementID = elementID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public String getStoppageName() {
        return stoppageName;
    }

    public void setStoppageName(String stoppageName) {
        this.stoppageName = stoppageName;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
