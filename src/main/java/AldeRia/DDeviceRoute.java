/*
 * Gson-bound pair of a device route ID and its name; the name field is filled from the JSON key
 * routeName, so the wire name differs from the Java name.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DDeviceRoute {

    @Expose
    @SerializedName("deviceRouteID")
    private String deviceRouteID;

    @Expose
    @SerializedName("routeName")
    private String deviceRouteName;

    public String getDeviceRouteID() {
        return deviceRouteID;
    }

    public String getDeviceRouteName() {
        return deviceRouteName;
    }

}
