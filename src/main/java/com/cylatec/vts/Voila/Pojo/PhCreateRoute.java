package com.cylatec.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to creating a route, holding the new route.
 */
public class PhCreateRoute {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private PdCreateRoute data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PdCreateRoute getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(PdCreateRoute data) {
        this.data = data;
    }
}
