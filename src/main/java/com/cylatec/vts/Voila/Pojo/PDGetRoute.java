/*
 * Describes one planned route for an asset: identifiers, start and end dates and times, route name
 * and addresses, source and destination coordinates, distance and the current waypoint. Gson fills
 * the public fields from JSON, and Parcelable lets the route pass between Android components:
 * writeToParcel writes the fifteen String fields in one fixed order and the protected constructor
 * reads them back in that order, with CREATOR as the entry point Android uses.
 */
package com.cylatec.vts.Voila.Pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PDGetRoute  implements Parcelable {
    @SerializedName("routePlanID")
    @Expose
    public String routePlanID;
    @SerializedName("routeID")
    @Expose
    public String routeID;
    @SerializedName("assetID")
    @Expose
    public String assetID;
    @SerializedName("startDate")
    @Expose
    public String startDate;
    @SerializedName("endDate")
    @Expose
    public String endDate;
    @SerializedName("startTime")
    @Expose
    public String startTime;
    @SerializedName("endTime")
    @Expose
    public String endTime;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: null, a String, a Double for
     * any number, a map for an object or a list for an array; callers check the type before
     * casting.
     */
    @SerializedName("currentWayPointID")
    @Expose
    public Object currentWayPointID;
    /**
     * Also an Object, and like currentWayPointID it is not parceled, so an instance rebuilt from a
     * parcel has both set to null.
     */
    @SerializedName("currentWayPointAt")
    @Expose
    public Object currentWayPointAt;
    @SerializedName("routeName")
    @Expose
    public String routeName;
    @SerializedName("sLatitude")
    @Expose
    public String sLatitude;
    @SerializedName("sLongitude")
    @Expose
    public String sLongitude;
    @SerializedName("sourceAddress")
    @Expose
    public String sourceAddress;@SerializedName("dLatitude")
    @Expose
    public String dLatitude;
    @SerializedName("dLongitude")
    @Expose
    public String dLongitude;
    @SerializedName("destinationAddress")
    @Expose
    public String destinationAddress;
    @SerializedName("distance")
    @Expose
    public String distance;

    public Object getCurrentWayPointAt() {
        return currentWayPointAt;
    }

    public Object getCurrentWayPointID() {
        return currentWayPointID;
    }

    public String getAssetID() {
        return assetID;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public String getDistance() {
        return distance;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRouteID() {
        return routeID;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getRoutePlanID() {
        return routePlanID;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * The lower-case d after get follows the field names dLatitude and dLongitude.
     */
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


    /**
     * Reads exactly the strings writeToParcel writes, in the same order; inserting or moving a
     * field on one side only shifts every later value into the wrong field.
     */
    protected PDGetRoute(Parcel in) {
        routePlanID = in.readString();
        routeID = in.readString();
        assetID = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        routeName = in.readString();
        sLatitude = in.readString();
        sLongitude = in.readString();
        sourceAddress = in.readString();
        dLatitude = in.readString();
        dLongitude = in.readString();
        destinationAddress = in.readString();
        distance = in.readString();
    }

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused; a null string is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(routePlanID);
        parcel.writeString(routeID);
        parcel.writeString(assetID);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
        parcel.writeString(routeName);
        parcel.writeString(sLatitude);
        parcel.writeString(sLongitude);
        parcel.writeString(sourceAddress);
        parcel.writeString(dLatitude);
        parcel.writeString(dLongitude);
        parcel.writeString(destinationAddress);
        parcel.writeString(distance);
    }
    /**
     * Android finds this public static field by the name CREATOR when unparceling, so it must keep
     * that name.
     */
    public static final Creator<PDGetRoute> CREATOR = new Creator<PDGetRoute>() {
        @Override
        public PDGetRoute createFromParcel(Parcel in) {
            return new PDGetRoute(in);
        }

        @Override
        public PDGetRoute[] newArray(int size) {
            return new PDGetRoute[size];
        }
    };
}
