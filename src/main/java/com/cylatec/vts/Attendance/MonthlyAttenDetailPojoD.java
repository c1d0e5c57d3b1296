/*
 * Holds one attendance log record as Gson reads it from JSON. Each private String field is bound
 * to the JSON key of the same name through @SerializedName. Every value, including latitude,
 * longitude and the completion time, is kept as raw text with no parsing or checks. The getters
 * and setters pass it through unchanged, and any field absent from the JSON stays null.
 */
package com.cylatec.vts.Attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MonthlyAttenDetailPojoD {

    @SerializedName("stoppageName")
    @Expose
    private String stoppageName;
    @SerializedName("routeName")
    @Expose
    private String routeName;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;

    @SerializedName("logID")
    @Expose
    private String logID;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("completionAt")
    @Expose
    private String completionAt;
    @SerializedName("parentRouteAssocID")
    @Expose
    private String parentRouteAssocID;
    /**
     * Coordinates arrive and leave as strings, so a caller that needs numbers must parse them
     * itself, for example with Double.parseDouble, and handle null or non-numeric text.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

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

    public String getLogID() {
        return logID;
    }

    public void setLogID(String logID) {
        this.logID = logID;
    }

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
