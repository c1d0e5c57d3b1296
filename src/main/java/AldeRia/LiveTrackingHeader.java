/*
 * Wraps one live-tracking reply: Gson reads the data object into a LiveTrackingResponse and keeps
 * the reply's message and success values beside it.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveTrackingHeader {
    
    @SerializedName("data") @Expose private LiveTrackingResponse data;
    @SerializedName("message") @Expose private String message;
    /**
     * A boxed Integer, so it stays null when the key is absent; comparing it with an int unboxes
     * it, which then throws NullPointerException.
     */
    @SerializedName("success") @Expose private Integer success;


    public LiveTrackingResponse getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setData(LiveTrackingResponse data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
