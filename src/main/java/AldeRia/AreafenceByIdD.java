/*
 * One area fence from a by-ID reply, holding a name, source, destination, route ID and list of
 * points. getAreaLatLng turns the points into Google Maps LatLng values, and getDeviceRouteID
 * converts the stored ID string to a number on each call.
 */
package AldeRia;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AreafenceByIdD {
    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("deviceRouteID")
    @Expose
    private String deviceRouteID;
    @SerializedName("fenceName")
    @Expose
    private String fenceName;
    @SerializedName("points")
    @Expose
    private List<AreafenceByIdDD> points = null;
    @SerializedName("source")
    @Expose
    private String source;

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * Parses on every call, so "42" gives 42, while null or non-numeric text throws
     * NumberFormatException; the setter stores its text without any check.
     */
    public Integer getDeviceRouteID() {
        int cat = Integer.parseInt(deviceRouteID);
        return cat;
    }

    public void setDeviceRouteID(String deviceRouteID) {
        this.deviceRouteID = deviceRouteID;
    }

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public List<AreafenceByIdDD> getPoints() {
        return points;
    }

    public void setPoints(List<AreafenceByIdDD> points) {
        this.points = points;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Builds a fresh list, in point order, from each point's getLatLng. points must be non-null,
     * since iterating a null list throws NullPointerException; an empty list gives an empty
     * result.
     */
    public List<LatLng> getAreaLatLng() {
        List<LatLng> latlngList = new ArrayList<>();
        for (AreafenceByIdDD obj : points) {
            latlngList.add(obj.getLatLng());
        }
        return latlngList;
    }

}
