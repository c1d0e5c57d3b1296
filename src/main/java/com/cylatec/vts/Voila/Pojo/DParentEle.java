/*
 * Gson model for a user's registration ID, username and mobile number, read through three getters.
 */
package com.cylatec.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DParentEle  {
    /**
     * The JSON key is "RegID" with a capital R.
     */
    @SerializedName("RegID")
    @Expose
    public String regID;
    @SerializedName("username")
    @Expose
    public String username;
    @SerializedName("mobileNumber")
    @Expose
    public String mobileNumber;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getRegID() {
        return regID;
    }

    public String getUsername() {
        return username;
    }

}
