/*
 * Wraps a route response made of an int code, a message and a list of PDGetRoute items. The fields
 * are mapped from JSON by Gson, and the class is Parcelable so it can be passed through an Intent
 * or Bundle. The parcel constructor reads code, message and then the typed list, the same order
 * writeToParcel writes them.
 */
package com.cylatec.vts.Voila.Pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PHGetRoute implements Parcelable {

    /**
     * The reads must follow writeToParcel's order exactly, or each value would be taken from the
     * wrong bytes.
     */
    protected PHGetRoute (Parcel in){
        code = in.readInt();
        message = in.readString();
        // This needs PDGetRoute.CREATOR to rebuild each item. A null list written by
        // writeTypedList comes back as null.
        data = in.createTypedArrayList(PDGetRoute.CREATOR);
    }
    public static final Creator<PHGetRoute> CREATOR = new Creator<PHGetRoute>() {
        @Override
        public PHGetRoute createFromParcel(Parcel in) {
            return new PHGetRoute(in);
        }

        @Override
        public PHGetRoute[] newArray(int size) {
            return new PHGetRoute[size];
        }
    };



    @Override
    public int describeContents (){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeTypedList(data);
    }

    @SerializedName("code")
    @Expose
    public int code;

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * data starts as null, so getData returns null until Gson or the parcel constructor fills it.
     * Callers should check for null before iterating.
     */
    @SerializedName("data")
    @Expose
    public List <PDGetRoute> data = null;


    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List <PDGetRoute> getData() {
        return data;
    }

}
