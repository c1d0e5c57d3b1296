/*
 * Response envelope for job lists, holding a numeric code, a message and the job records.
 */
package com.cylatec.vts.Voila.Pojo;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HJobInfo {
    @SerializedName("code")
    @Expose
    public int code;
    /**
     * Bound to the key "dataaaa", so this DJobinfo list stays null unless the JSON has that key;
     * the "data" list fills datamy instead.
     */
    @SerializedName("dataaaa")
    @Expose
    public List<DJobinfo> data = null;
    @SerializedName("data")
    @Expose
    public List<DMyJobInfo> datamy = null;
    @SerializedName("message")
    @Expose
    public String message;

    public int getCode() {
        return code;
    }

    /**
     * Returns datamy, the DMyJobInfo list; getDataa returns the DJobinfo list.
     */
    public List<DMyJobInfo> getData() {
        return datamy;
    }


    public List<DJobinfo> getDataa() {
        return data;
    }

    public String getMessage() {
        return message;
    }

}
