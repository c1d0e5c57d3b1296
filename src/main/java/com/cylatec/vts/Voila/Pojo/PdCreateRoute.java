/*
 * Gson model holding the id of a newly created route, read from the routeID key of the answer's
 * data object.
 */
package com.cylatec.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The route created by createNewRoute.
 */
public class PdCreateRoute {

    @SerializedName("routeID")
    @Expose
    private String routeID;

    public String getRouteID() {
        return routeID;
    }

    public void setRouteID(String routeID) {
        this.routeID = routeID;
    }
}
