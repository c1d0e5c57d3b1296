/*
 * Envelope of an int code, a message and a list of DTripStatuses items. Gson fills it, and the
 * setters can change it.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HTripStatuses {

    /**
     * The primitive int reads 0 when the key is missing.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The list stays null unless the reply carries data, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<DTripStatuses> data = null;

    public int getCode() {
        return code;
    }

    public List<DTripStatuses> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DTripStatuses> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
