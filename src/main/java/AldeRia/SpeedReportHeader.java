/*
 * Wraps a speed report reply: a success code, a message and the speedlist array, each element of
 * which Gson reads into a SpeedReportResponse.
 */
package AldeRia;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpeedReportHeader {

    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Starts empty, so a reply without speedlist yields an empty list, while an explicit JSON null
     * sets it to null.
     */
    @Expose
    @SerializedName("speedlist")
    private List<SpeedReportResponse> speedlist = new ArrayList<>();

    public String getMessage() {
        return message;
    }

    public List<SpeedReportResponse> getSpeedlist() {
        return speedlist;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSpeedlist(List<SpeedReportResponse> speedlist) {
        this.speedlist = speedlist;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
