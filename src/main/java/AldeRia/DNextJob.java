/*
 * Waypoint record that Gson fills for a route stop, carrying its IDs, position, ordering value and
 * display flag; fields are public but also have getters.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DNextJob {

    @Expose
    @SerializedName("routeWayPointID")
    public String routeWayPointID;

    @Expose
    @SerializedName("routeID")
    public String routeID;

    @Expose
    @SerializedName("stoppageID")
    public String stoppageID;

    @Expose
    @SerializedName("source")
    public String source;

    /**
     * order is a String, so sorting by it compares text unless it is parsed first: in
     * String.compareTo, "10" sorts before "9".
     */
    @Expose
    @SerializedName("order")
    public String order;

    @Expose
    @SerializedName("latitude")
    public String latitude;

    @Expose
    @SerializedName("longitude")
    public String longitude;

    @Expose
    @SerializedName("isDisplayed")
    public String isDisplayed;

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

    public String getStoppageID() {
        return stoppageID;
    }
}
