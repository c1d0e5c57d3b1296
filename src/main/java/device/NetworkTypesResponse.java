/*
 * Adds the operator list under "data" to DeviceResponse's fields. data stays null when the key is
 * absent, and NetworkTypeAdapter's getItemCount calls size() on it.
 */
package device;

import model.DeviceResponse;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Network operators offered for the parent account.
 */
public class NetworkTypesResponse extends DeviceResponse {

    @SerializedName("data")
    @Expose
    private List<NetworkType> data = null;

    public List<NetworkType> getData() {
        return data;
    }

    public void setData(List<NetworkType> data) {
        this.data = data;
    }
}
