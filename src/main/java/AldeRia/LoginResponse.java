package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login reply. xsgts holds the signed-in user; callers read its first entry.
 */
public class LoginResponse {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("xsgts")
    @Expose
    private List<LoginXSGTResponse> xsgts = null;

    public Integer getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<LoginXSGTResponse> getXsgts() {
        return xsgts;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setXsgts(List<LoginXSGTResponse> xsgts) {
        this.xsgts = xsgts;
    }
}
