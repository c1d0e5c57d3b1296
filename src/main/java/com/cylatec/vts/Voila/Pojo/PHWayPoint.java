/*
 * Gson model of a waypoint answer: a status code, a message and the waypoint list, each returned
 * by a plain getter with no checks.
 */
package com.cylatec.vts.Voila.Pojo;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Waypoints of a route, in route order.
 */
public class PHWayPoint {

    @SerializedName("code")
    @Expose
    public int code;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Stays null when the JSON has no data key, and getData then returns null.
     */
    @SerializedName("data")
    @Expose
    public List<PDWayPoint> data = null;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<PDWayPoint> getData() {
        return data;
    }
}
