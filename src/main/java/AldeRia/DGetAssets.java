/*
 * Asset record that Gson fills from JSON keys matching each field name. Fields are public and also
 * have getters, so callers can read either way or overwrite values directly. Nothing checks or
 * converts the values, and a key absent from the JSON leaves its field null.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DGetAssets {
    @Expose
    @SerializedName("assetID")
    public String assetID;

    @Expose
    @SerializedName("assetName")
    public String assetName;

    @Expose
    @SerializedName("assetCode")
    public String assetCode;

    @Expose
    @SerializedName("assetSubName")
    public String assetSubName;

    @Expose
    @SerializedName("assetType")
    public String assetType;

    @Expose
    @SerializedName("assetSubType")
    public String assetSubType;

    @Expose
    @SerializedName("description")
    public String description;

    public String getAssetCode() {
        return assetCode;
    }

    public String getAssetID() {
        return assetID;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getAssetSubName() {
        return assetSubName;
    }

    public String getAssetSubType() {
        return assetSubType;
    }

    public String getAssetType() {
        return assetType;
    }

    public String getDescription() {
        return description;
    }
}
