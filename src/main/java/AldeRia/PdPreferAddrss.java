/*
 * Gson-mapped preferred address row that links a processID and an assetID to an address text. All
 * three stay as received strings and are null when their key is missing.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One preferred address of a trip process.
 */
public class PdPreferAddrss {

    @SerializedName("processID")
    @Expose
    private String processID;
    @SerializedName("assetID")
    @Expose
    private String assetID;
    /**
     * Free address text as sent by the server; nothing here parses or checks it.
     */
    @SerializedName("address")
    @Expose
    private String address;

    public String getProcessID() {
        return processID;
    }

    public String getAssetID() {
        return assetID;
    }

    public String getAddress() {
        return address;
    }

    public void setProcessID(String processID) {
        this.processID = processID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
