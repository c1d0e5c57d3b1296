/*
 * Holds one route waypoint read by Gson. Its public String fields are bound to their JSON keys and
 * can be read directly or through the getters. Coordinates, order and distance all stay as text.
 */
package com.cylatec.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PDWayPoint {


    @SerializedName("actualDistance")
    @Expose
    public String actualDistance;

    @SerializedName("latitude")
    @Expose
    public String latitude;

    @SerializedName("longitude")
    @Expose
    public String longitude;

    /**
     * order is a String, so sorting on it compares text: "10" sorts before "9" unless the value is
     * parsed first.
     */
    @SerializedName("order")
    @Expose
    public String order;

    @SerializedName("routeID")
    @Expose
    public String routeID;

    @SerializedName("routeWayPointID")
    @Expose
    public String routeWayPointID;

    @SerializedName("source")
    @Expose
    public String source;


    /**
     * The initializer sets "1" whenever the implicit constructor runs. A matching key in the JSON
     * replaces that default.
     */
    @SerializedName("isDisplayed")
    @Expose
    public String isDisplayed = "1";

    public String getActualDistance() {
        return actualDistance;
    }

    public String getIsDisplayed() {
        return isDisplayed;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOrder() {
        return order;
    }

    public String getRouteID() {
        return routeID;
    }

    public String getRouteWayPointID() {
        return routeWayPointID;
    }

    public String getSource() {
        return source;
    }

    /**
     * isDisplayed is the only field with a setter. The others are public, so they are changed by
     * direct assignment.
     */
    public void setIsDisplayed(String isDisplayed) {
        this.isDisplayed = isDisplayed;
    }

}
