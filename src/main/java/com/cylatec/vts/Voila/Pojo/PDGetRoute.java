package com.cylatec.vts.Voila.Pojo;

import android.os.Parcel;
import android.os.Parcelable;

import z9.a_2;
import z9.c_2;

/**
 * Parcelable copy of a route plan; the parcel constructor and writeToParcel must keep the same
 * field order, every value passed as a String.
 */
public class PDGetRoute  implements Parcelable {
    @c_2("routePlanID")
    @a_2
    public String routePlanID;
    @c_2("routeID")
    @a_2
    public String routeID;
    @c_2("assetID")
    @a_2
    public String assetID;
    @c_2("startDate")
    @a_2
    public String startDate;
    @c_2("endDate")
    @a_2
    public String endDate;
    @c_2("startTime")
    @a_2
    public String startTime;
    @c_2("endTime")
    @a_2
    public String endTime;
    /**
     * currentWayPointID and currentWayPointAt are typed Object and are not parcelled, so an
     * unparcelled copy has both null.
     */
    @c_2("currentWayPointID")
    @a_2
    public Object currentWayPointID;
    @c_2("currentWayPointAt")
    @a_2
    public Object currentWayPointAt;
    @c_2("routeName")
    @a_2
    public String routeName;
    @c_2("sLatitude")
    @a_2
    public String sLatitude;
    @c_2("sLongitude")
    @a_2
    public String sLongitude;
    /**
     * dLatitude is declared on this same line after sourceAddress; it is still parcelled, between
     * sourceAddress and dLongitude.
     */
    @c_2("sourceAddress")
    @a_2
    public String sourceAddress;@c_2("dLatitude")
    @a_2
    public String dLatitude;
    @c_2("dLongitude")
    @a_2
    public String dLongitude;
    @c_2("destinationAddress")
    @a_2
    public String destinationAddress;
    @c_2("distance")
    @a_2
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
     * These getters use a lowercase letter after get, as in getdLatitude and getsLatitude,
     * matching the field names instead of usual bean capitalization.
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
     * Fifteen readString calls, one per written field in the same order; any mismatch silently
     * shifts every later value into the wrong field.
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused; each String is written as it is, and a null written here comes
     * back as null from readString.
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
     * The platform needs this static CREATOR to rebuild single instances and arrays from a parcel.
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
