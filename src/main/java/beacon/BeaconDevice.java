package beacon;

/**
 * A BLE beacon stored on the phone: its name and its MAC address.
 */
public class BeaconDevice {

    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
