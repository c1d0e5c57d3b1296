package AldeRia;

import z9.a_2;
import z9.c_2;

/**
 * One asset entry with its code, id, name, sub-name and orderID. All are Strings with no defaults,
 * so any field that is never set stays null.
 */
public class PdgetAddedAsset {

    @c_2("assetCode")
    @a_2
    private String assetCode;
    @c_2("assetID")
    @a_2
    private String assetID;
    @c_2("assetName")
    @a_2
    private String assetName;
    @c_2("assetSubName")
    @a_2
    private String assetSubName;
    @c_2("orderID")
    @a_2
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
