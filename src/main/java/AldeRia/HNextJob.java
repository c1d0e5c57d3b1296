package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of an int code, a message, an isOTP flag and a list of DNextJob items, all exposed
 * publicly.
 */
public class HNextJob {

    @SerializedName("code")
    @Expose
    public int code;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * isOTP is kept as the raw string from the reply; it is not converted to a boolean here.
     */
    @SerializedName("isOTP")
    @Expose
    public String isOTP;
    @SerializedName("data")
    @Expose
    public List<DNextJob> data = null;

    public int getCode() {
        return code;
    }

    public List<DNextJob> getData() {
        return data;
    }

    public String getIsOTP() {
        return isOTP;
    }

    public String getMessage() {
        return message;
    }

}
