package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to the account update check: 1001 changed, 1002 unchanged, 2003 logged out.
 */
public class GetAccountUpdateResponse {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
