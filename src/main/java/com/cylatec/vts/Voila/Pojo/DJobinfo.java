/*
 * Models one stoppage and its task list as Gson reads them from JSON, and makes the stoppage's
 * identifier and name Parcelable so they can pass between Android components. Gson writes the
 * public fields directly; CREATOR rebuilds an instance through the protected Parcel constructor.
 */
package com.cylatec.vts.Voila.Pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DJobinfo implements Parcelable {
    @SerializedName("stoppageID")
    @Expose
    public String stoppageID;
    @SerializedName("stoppageName")
    @Expose
    public String stoppageName;
    @SerializedName("task")
    @Expose
    public List<SDJobInfo> task = null;
    /**
     * Reads the two strings in the order writeToParcel writes them; task is never parceled, so an
     * instance rebuilt this way has task null.
     */
    protected DJobinfo(Parcel in) {
        stoppageID = in.readString();
        stoppageName = in.readString();
    }



    public String getStoppageID() {
        return stoppageID;
    }

    public String getStoppageName() {
        return stoppageName;
    }


    public List<SDJobInfo> getTask() {
        return task;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stoppageID);
        dest.writeString(stoppageName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DJobinfo> CREATOR = new Creator<DJobinfo>() {
        @Override
        public DJobinfo createFromParcel(Parcel in) {
            return new DJobinfo(in);
        }

        @Override
        public DJobinfo[] newArray(int size) {
            return new DJobinfo[size];
        }
    };
}
