package com.cylatec.vts.Voila.Pojo;

import app.response.BaseResponse;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parents of an element, with their names and phone numbers.
 */
public class HParentEle extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<DParentEle> data = null;

    public List<DParentEle> getData() {
        return data;
    }

    public void setData(List<DParentEle> data) {
        this.data = data;
    }
}
