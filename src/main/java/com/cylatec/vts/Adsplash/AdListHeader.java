package com.cylatec.vts.Adsplash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response envelope with code, message and a list of AdListData under "data". dataList stays null
 * when "data" is missing from the JSON.
 */
public class AdListHeader {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("data")
    @Expose
    private List<AdListData> dataList = null;
    @SerializedName("message")
    @Expose
    private String message;

    public int getCode() {
        return code;
    }

    public List<AdListData> getDataList() {
        return dataList;
    }

}
