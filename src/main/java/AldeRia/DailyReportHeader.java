package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the daily report; data holds one row per asset and day.
 */
public class DailyReportHeader {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<DailyReportResponse> data = null;

    public Integer getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DailyReportResponse> getData() {
        return data;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DailyReportResponse> data) {
        this.data = data;
    }
}
