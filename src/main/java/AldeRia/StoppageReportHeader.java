/*
 * Wraps a stoppage report reply with status, device identity and a list of StoppageReportResponse
 * entries. It reads the same AssociatedDevice, DeviceName and PlayBack keys as RoutePlaybackHeader
 * but maps the PlayBack array to stoppage entries, so the class handed to Gson decides how that
 * array is read.
 */
package AldeRia;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoppageReportHeader {

    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("AssociatedDevice")
    private String associatedDevice;
    @Expose
    @SerializedName("DeviceName")
    private String deviceName;
    /**
     * Empty by default; a reply lacking PlayBack gives an empty list, and an explicit null gives
     * null.
     */
    @Expose
    @SerializedName("PlayBack")
    private List<StoppageReportResponse> playBack = new ArrayList<>();

    public String getAssociatedDevice() {
        return associatedDevice;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMessage() {
        return message;
    }

    public List<StoppageReportResponse> getPlayBack() {
        return playBack;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setAssociatedDevice(String associatedDevice) {
        this.associatedDevice = associatedDevice;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPlayBack(List<StoppageReportResponse> playBack) {
        this.playBack = playBack;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
