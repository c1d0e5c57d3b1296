package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login reply. xsgts holds the signed-in user; callers read its first entry.
 */
public class LoginResponse extends SetAlertResponse {

    @SerializedName("xsgts")
    @Expose
    private List<LoginXSGTResponse> xsgts = null;

    public List<LoginXSGTResponse> getXsgts() {
        return xsgts;
    }

    public void setXsgts(List<LoginXSGTResponse> xsgts) {
        this.xsgts = xsgts;
    }
}
