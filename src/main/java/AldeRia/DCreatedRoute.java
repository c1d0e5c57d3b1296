/*
 * Holds one route record that Gson maps to and from JSON using the keys in each SerializedName,
 * with the start and end coordinates kept as text. Callers read values through getters and may set
 * the ID and name. setComplete fills all four coordinate fields at once from two map points, and
 * deserialization fills the remaining fields.
 */
package AldeRia;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Implementing Serializable lets a whole route travel as an Intent extra or Bundle value; every
 * field is a String, so the default serialized form needs no extra handling.
 */
public class DCreatedRoute implements Serializable {

    @Expose
    @SerializedName("routeID")
    private String routeID;

    @Expose
    @SerializedName("routeName")
    private String routeName;

    @Expose
    @SerializedName("accountID")
    private String accountID;

    @Expose
    @SerializedName("createdAt")
    private String createdAt;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("distance")
    private String distance;

    @Expose
    @SerializedName("sourceAddress")
    private String sourceAddress;

    @Expose
    @SerializedName("destinationAddress")
    private String destinationAddress;

    /**
     * Coordinates are stored as decimal text rather than numbers; setComplete fills the s pair
     * from its start point and the d pair from its end point.
     */
    @Expose
    @SerializedName("sLatitude")
    private String sLatitude;

    @Expose
    @SerializedName("sLongitude")
    private String sLongitude;

    @Expose
    @SerializedName("dLatitude")
    private String dLatitude;

    @Expose
    @SerializedName("dLongitude")
    private String dLongitude;

    public String getAccountID() {
        return accountID;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public String getDistance() {
        return distance;
    }

    public String getRouteID() {
        return routeID;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public String getStatus() {
        return status;
    }

    public String getdLatitude() {
        return dLatitude;
    }

    public String getdLongitude() {
        return dLongitude;
    }

    public String getsLatitude() {
        return sLatitude;
    }

    public String getsLongitude() {
        return sLongitude;
    }

    public void setRouteID(String routeID) {
        this.routeID = routeID;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    /**
     * Converts each double with String.valueOf, so a start latitude of 12.5 becomes "12.5". Both
     * points must be non-null or the field access throws NullPointerException, and the addresses,
     * distance and other fields are left unchanged.
     */
    public void setComplete(LatLng latLngStart, LatLng latLngEnd)
    {
        sLatitude = String.valueOf(latLngStart.latitude);
        dLatitude = String.valueOf(latLngEnd.latitude);
        sLongitude = String.valueOf(latLngStart.longitude);
        dLongitude = String.valueOf(latLngEnd.longitude);
    }
}
