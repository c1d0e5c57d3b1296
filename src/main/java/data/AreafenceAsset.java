/*
 * Maps one entry of an area fence's "assets" JSON list to its assetID, which is read and set as
 * plain text.
 */
package data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An asset the area fence applies to.
 */
public class AreafenceAsset {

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
