/*
 * One beacon entry inside AddBleResponse's list, pairing the "beaconID" and "beaconMac" strings;
 * each is null when its key is absent.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddedBleResponse {
    @SerializedName("beaconID")
    @Expose
    private String beaconID;
    @SerializedName("beaconMac")
    @Expose
    private String beaconMac;

    public String getBeaconID() {
        return beaconID;
    }

    /**
     * The parameter is named id but the value is stored into beaconID, and no format check is
     * made.
     */
    public void setBeaconID(String id) {
        this.beaconID = id;
    }

    public String getBeaconMac() {
        return beaconMac;
    }

    public void setBeaconMac(String beaconMac) {
        this.beaconMac = beaconMac;
    }

}
