/*
 * Carries one asset ID that Gson reads from the JSON key "assetID", with a plain getter and
 * setter.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking.Areafence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PojoAssetIdsList {

    @SerializedName("assetID")
    @Expose
    private String assetID;

    public String getAssetID() {
        return assetID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

}
