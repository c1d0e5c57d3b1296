/*
 * Read-only reply of a message, an int success and a list of DNearestVehicle items, filled by
 * Gson.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HNearestVehicle {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This reply signals its outcome through success instead of a code. The value is 0 when the
     * key is absent.
     */
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("data")
    @Expose
    private List<DNearestVehicle> data = null;

    public List<DNearestVehicle> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getSuccess() {
        return success;
    }

}
