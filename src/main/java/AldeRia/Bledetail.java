package AldeRia;

import z9.a_2;
import z9.c_2;

/**
 * One beacon entry. The id, key and MAC are all held as plain strings with no format checks.
 */
public class Bledetail {
    @a_2
    @c_2(value = "beaconID")
    private String beaconID;
    @a_2
    @c_2(value = "beaconKey")
    private String beaconKey;
    @a_2
    @c_2(value = "mac")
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
