/*
 * Models a route playback reply as Gson reads it: status fields, device identity, voltage bounds
 * as text, and a list of RoutePlaybackResponse points under the JSON key PlayBack. Each field is
 * bound to its JSON key by @SerializedName, and @Expose keeps it in when Gson is set to honour
 * only exposed fields.
 */
package AldeRia;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoutePlaybackHeader {

    /**
     * Boxed Integer, so a reply without the success key leaves null here rather than 0; unboxing
     * it unchecked throws NullPointerException.
     */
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
     * Starts as an empty list, so a reply without PlayBack reads as zero points; an explicit JSON
     * null replaces it with null.
     */
    @Expose
    @SerializedName("PlayBack")
    private List<RoutePlaybackResponse> playBack = new ArrayList<>();
    @Expose
    @SerializedName("MinVoltage")
    private String minVoltage;
    @Expose
    @SerializedName("MaxVoltage")
    private String maxVoltage;
    /**
     * Element type is Object, so Gson fills it with its generic values such as maps, lists,
     * strings and Double numbers.
     */
    @Expose
    @SerializedName("data")
    private List<Object> data = new ArrayList<>();

    public String getAssociatedDevice() {
        return associatedDevice;
    }

    public List<Object> getData() {
        return data;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMaxVoltage() {
        return maxVoltage;
    }

    public String getMessage() {
        return message;
    }

    public String getMinVoltage() {
        return minVoltage;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this header.
     */
    public List<RoutePlaybackResponse> getPlayBack() {
        return playBack;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setAssociatedDevice(String associatedDevice) {
        this.associatedDevice = associatedDevice;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setMaxVoltage(String maxVoltage) {
        this.maxVoltage = maxVoltage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMinVoltage(String minVoltage) {
        this.minVoltage = minVoltage;
    }

    public void setPlayBack(List<RoutePlaybackResponse> playBack) {
        this.playBack = playBack;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
