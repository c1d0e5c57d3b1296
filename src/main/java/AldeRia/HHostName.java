/*
 * Holds a reply with a list of DHostname entries, a message, a privacy policy link and an Integer
 * success. Gson fills it, and the setters can change it.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HHostName {

    @SerializedName("data")
    @Expose
    private List<DHostname> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The JSON key privacy_policy_url maps to the privacyPolicy field. The getter returns that
     * text under the shorter name.
     */
    @SerializedName("privacy_policy_url")
    @Expose
    private String privacyPolicy;
    /**
     * This reply reports its outcome through an Integer success rather than a code. It is null
     * when the key is absent.
     */
    @SerializedName("success")
    @Expose
    private Integer success;

    public List<DHostname> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setData(List<DHostname> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
