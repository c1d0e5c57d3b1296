/*
 * Gson-bound response with an int code, a message, and data holding PdgetAddOn entries, each with
 * id, name and rate strings. data stays null if its key is absent, so check it before reading
 * entries.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhgetAddOn {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PdgetAddOn> data = null;

    public int getCode() {
        return code;
    }

    public List<PdgetAddOn> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<PdgetAddOn> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
