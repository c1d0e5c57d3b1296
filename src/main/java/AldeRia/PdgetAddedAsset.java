/*
 * Gson-bound record holding five String values read from the JSON keys named in each
 * @SerializedName, with plain getters and setters and no checks. PhgetAddedAsset holds a list of
 * these in its data field.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdgetAddedAsset {

    @SerializedName("assetCode")
    @Expose
    private String assetCode;
    @SerializedName("assetID")
    @Expose
    private String assetID;
    @SerializedName("assetName")
    @Expose
    private String assetName;
    @SerializedName("assetSubName")
    @Expose
    private String assetSubName;
    /**
     * Gson only assigns keys present in the JSON, so a missing orderID key leaves this field null,
     * as it does for every field here.
     */
    @SerializedName("orderID")
    @Expose
    private String orderID;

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

    public String getOrderID() {
        return orderID;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setAssetSubName(String assetSubName) {
        this.assetSubName = assetSubName;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }
}
