/*
 * Wraps a trip report reply: a success code, the device array of TripReportResponse trips, and
 * trip-wide figures for speeds, mileage, stop and running time and a calculated distance. The
 * figures are strings straight from the JSON, so the caller parses them, while the list and
 * success are typed.
 */
package AldeRia;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripReportHeader {

    /**
     * Primitive int, unlike the boxed success in the other headers, so a reply without success
     * reads as 0 and cannot be told from a real 0.
     */
    @Expose
    @SerializedName("success")
    private int success;
    /**
     * The trips come under the key device; the list is empty when the key is absent and null when
     * the reply sends an explicit null.
     */
    @Expose
    @SerializedName("device")
    private List<TripReportResponse> device = new ArrayList<>();
    @Expose
    @SerializedName("avgspeed")
    private String avgspeed;
    @Expose
    @SerializedName("maxspeed")
    private String maxspeed;
    @Expose
    @SerializedName("mileAge")
    private String mileAge;
    @Expose
    @SerializedName("stopageTime")
    private String stopageTime;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("runningTime")
    private String runningTime;
    /**
     * Kept apart from mileAge; both are stored as given, and nothing here relates one to the
     * other.
     */
    @Expose
    @SerializedName("calculatedDistance")
    private String calculatedDistance;

    public String getAvgspeed() {
        return avgspeed;
    }

    public String getCalculatedDistance() {
        return calculatedDistance;
    }

    public List<TripReportResponse> getDevice() {
        return device;
    }

    public String getMaxspeed() {
        return maxspeed;
    }

    public String getMessage() {
        return message;
    }

    public String getMileAge() {
        return mileAge;
    }

    public String getRunningTime() {
        return runningTime;
    }

    public String getStopageTime() {
        return stopageTime;
    }

    public int getSuccess() {
        return success;
    }

    public void setAvgspeed(String avgspeed) {
        this.avgspeed = avgspeed;
    }

    public void setCalculatedDistance(String calculatedDistance) {
        this.calculatedDistance = calculatedDistance;
    }

    public void setDevice(List<TripReportResponse> device) {
        this.device = device;
    }

    public void setMaxspeed(String maxspeed) {
        this.maxspeed = maxspeed;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMileAge(String mileAge) {
        this.mileAge = mileAge;
    }

    public void setRunningTime(String runningTime) {
        this.runningTime = runningTime;
    }

    public void setStopageTime(String stopageTime) {
        this.stopageTime = stopageTime;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
