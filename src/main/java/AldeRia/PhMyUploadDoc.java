/*
 * Gson-bound response wrapper with an int code that reads 0 when its key is absent, a message, and
 * a list of PdMyUploadDoc. The list stays null unless the JSON has a data key or setData is
 * called.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhMyUploadDoc {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PdMyUploadDoc> data = null;

    public int getCode() {
        return code;
    }

    public List<PdMyUploadDoc> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<PdMyUploadDoc> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
