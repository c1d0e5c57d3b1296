/*
 * One "bledetail" element holding a beacon ID, a beacon key and a MAC address, each kept as the
 * raw JSON string with no format checks.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bledetail {
    @Expose
    @SerializedName(value = "beaconID")
    private String beaconID;
    @Expose
    @SerializedName(value = "beaconKey")
    private String beaconKey;
    /**
     * No separator or letter-case normalisation happens here, so comparisons must use the same
     * form as the JSON.
     */
    @Expose
    @SerializedName(value = "mac")
    private String mac;

    public String getBeaconID() {
        return this.beaconID;
    }

    public String getBeaconKey() {
        return this.beaconKey;
    }

    public String getMac() {
        return this.mac;
    }

    public void setBeaconID(String str) {
        this.beaconID = str;
    }

    public void setBeaconKey(String str) {
        this.beaconKey = str;
    }

    public void setMac(String str) {
        this.mac = str;
    }
}
