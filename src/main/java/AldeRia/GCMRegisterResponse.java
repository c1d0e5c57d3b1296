/*
 * GCMRegisterResponse holds the reply to a registration request: a message and a boxed Integer
 * success flag. Success is null when the key is absent.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GCMRegisterResponse {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("success")
    private Integer success;

    public String getMessage() {
        return message;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
