/*
 * Wraps an int code, a message and a list of PdgetAddedAsset taken from the JSON keys "code",
 * "message" and "data". When a key is missing, Gson leaves data at its null initializer and code
 * at 0.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhgetAddedAsset {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PdgetAddedAsset> data = null;

    public int getCode() {
        return code;
    }

    public List<PdgetAddedAsset> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<PdgetAddedAsset> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
