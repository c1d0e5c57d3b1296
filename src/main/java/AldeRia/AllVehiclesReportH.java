package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Daily report of all vehicles. success is kept as the received text, so callers compare or parse
 * it.
 */
public class AllVehiclesReportH {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<AllVehiclesReportD> data = null;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<AllVehiclesReportD> getData() {
        return data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<AllVehiclesReportD> data) {
        this.data = data;
    }
}
