/*
 * Wraps an alert-rule list reply: Gson fills data with AlertsTypeResponse entries and also sets
 * message and success.
 */
package AldeRia;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertsTypeHeader {
    /**
     * Starts as an empty list, so a missing "data" key yields an empty list rather than null.
     */
    @SerializedName("data")
    @Expose
    private List<AlertsTypeResponse> data = new ArrayList<>();
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This is a boxed Integer, so a missing key gives null, not 0, and unboxing it in a comparison
     * would then throw.
     */
    @SerializedName("success")
    @Expose
    private Integer success;


    public List<AlertsTypeResponse> getData() {
        return data;
    }

    public void setData(List<AlertsTypeResponse> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }


}
