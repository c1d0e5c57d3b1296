/*
 * Holds the reply of a version check as Gson maps it: an update flag, a last-update text, a
 * message, a numeric success, an update link and a version.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetVersionResponse {
    /**
     * The JSON key is isForce, but the field is isForceUpdate. The flag stays a String, so callers
     * compare text. It has a getter but no setter.
     */
    @SerializedName("isForce")
    @Expose
    private String isForceUpdate;
    @SerializedName("lastupdate")
    @Expose
    private String lastupdate;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * success is a primitive int, so a reply without this key reads as 0 rather than null.
     */
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("updateurl")
    @Expose
    private String updateurl;
    @SerializedName("version")
    @Expose
    private String version;

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public String getLastupdate() {
        return lastupdate;
    }

    public String getMessage() {
        return message;
    }

    public int getSuccess() {
        return success;
    }

    public String getUpdateurl() {
        return updateurl;
    }

    public String getVersion() {
        return version;
    }

    public void setLastupdate(String lastupdate) {
        this.lastupdate = lastupdate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setUpdateurl(String updateurl) {
        this.updateurl = updateurl;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
