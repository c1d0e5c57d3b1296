package ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The splash ad to show; code 1001 when there is one.
 */
public class AdResponse {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private AdData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public AdData getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(AdData data) {
        this.data = data;
    }
}
