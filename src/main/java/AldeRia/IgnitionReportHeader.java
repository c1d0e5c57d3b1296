package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the ignition report with its on/off rows.
 */
public class IgnitionReportHeader {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<IgnitionReportResponse> data = null;

    public Integer getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<IgnitionReportResponse> getData() {
        return data;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<IgnitionReportResponse> data) {
        this.data = data;
    }
}
