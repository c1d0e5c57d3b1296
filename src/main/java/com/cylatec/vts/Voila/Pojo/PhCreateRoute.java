package com.cylatec.vts.Voila.Pojo;

import app.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to creating a route, holding the new route.
 */
public class PhCreateRoute extends BaseResponse {

    @SerializedName("data")
    @Expose
    private PdCreateRoute data;

    public PdCreateRoute getData() {
        return data;
    }

    public void setData(PdCreateRoute data) {
        this.data = data;
    }
}
