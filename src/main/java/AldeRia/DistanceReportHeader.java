/*
 * DistanceReportHeader wraps a distance-report response: an Integer success flag, a message, and
 * the JSON array under "data" as a list of DistanceReportResponse rows.
 */
package AldeRia;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistanceReportHeader {

    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The Java name differs from the JSON key "data". The empty-list initializer means a response
     * that omits "data" leaves an empty list, but an explicit JSON null or setDistance(null) makes
     * the getter return null.
     */
    @Expose
    @SerializedName("data")
    private List<DistanceReportResponse> distance = new ArrayList<>();

    public List<DistanceReportResponse> getDistance() {
        return distance;
    }

    public String getMessage() {
        return message;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setDistance(List<DistanceReportResponse> distance) {
        this.distance = distance;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
