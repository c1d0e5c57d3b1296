/*
 * Holds the decoded reply to an upload: Gson fills lastupdatedtime, message and success from the
 * JSON keys of the same names, and any key the reply omits leaves its field null.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelUpload {

    @SerializedName("lastupdatedtime")
    @Expose
    private String lastupdatedtime;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Integer rather than int, so a missing key reads as null instead of 0; check for null before
     * unboxing.
     */
    @SerializedName("success")
    @Expose
    private Integer success;

    /**
     * 
     * @return
     *     The lastupdatedtime
     */
    public String getLastupdatedtime() {
        return lastupdatedtime;
    }

    /**
     * 
     * @param lastupdatedtime
     *     The lastupdatedtime
     */
    public void setLastupdatedtime(String lastupdatedtime) {
        this.lastupdatedtime = lastupdatedtime;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @return
     *     The success
     */
    public Integer getSuccess() {
        return success;
    }

    /**
     * 
     * @param success
     *     The success
     */
    public void setSuccess(Integer success) {
        this.success = success;
    }
}
