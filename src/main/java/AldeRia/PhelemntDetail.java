/*
 * Unlike the list wrappers, data here is a single PdElementDetail object, so the JSON "data" value
 * must be an object, not an array, for Gson to bind it. code is 0 and data is null when their keys
 * are absent.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhelemntDetail {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("data")
    @Expose
    private PdElementDetail data;
    @SerializedName("message")
    @Expose
    private String message;

    public int getCode() {
        return code;
    }

    public PdElementDetail getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(PdElementDetail data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
