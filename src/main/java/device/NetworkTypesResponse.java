package device;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Network operators offered for the parent account.
 */
public class NetworkTypesResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<NetworkType> data = null;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NetworkType> getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<NetworkType> data) {
        this.data = data;
    }
}
