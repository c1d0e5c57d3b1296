/*
 * Holds the decoded reply to a contact-click log call, a numeric success flag and a message text,
 * which are passed through plain getters and setters without checks.
 */
package adnet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to logging a contact click on an ad.
 */
public class ContactResponse {

    /**
     * Read as a JSON number; if the reply omits the key, the field stays at 0.
     */
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("message")
    @Expose
    private String message;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
