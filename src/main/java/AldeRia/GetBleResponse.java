/*
 * GetBleResponse is the envelope for a list of Bledetail entries read from the "bledetail" key,
 * with a message and an int success flag.
 */
package AldeRia;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBleResponse {
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * A primitive int, so an absent key reads as 0.
     */
    @Expose
    @SerializedName("success")
    private int success;
    /**
     * The initializer gives an empty list when "bledetail" is missing. An explicit null, or
     * setBledetail(null), makes the getter return null.
     */
    @Expose
    @SerializedName("bledetail")
    private List<Bledetail> bledetail = new ArrayList<>();

    public List<Bledetail> getBledetail() {
        return bledetail;
    }

    public String getMessage() {
        return message;
    }

    public int getSuccess() {
        return success;
    }

    public void setBledetail(List<Bledetail> bledetail) {
        this.bledetail = bledetail;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
