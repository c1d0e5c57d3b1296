/*
 * Gson fills code, message and a PdNonAssociateDriver list from the keys named in @SerializedName.
 * data starts as null and keeps that value when the key is missing, so callers check it before
 * iterating, while code falls back to 0.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhNonAssociateDriver {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PdNonAssociateDriver> data = null;

    public int getCode() {
        return code;
    }

    public List<PdNonAssociateDriver> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<PdNonAssociateDriver> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
