/*
 * Envelope of a code, a message and a list of DCheckInOut items. Gson fills it, and the setters
 * can change it.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HCheckInOut {

    /**
     * The Integer code is null when the key is missing. Unboxing it to compare with an int would
     * throw NullPointerException, so check it first.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The list stays null when the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    private List<DCheckInOut> data = null;

    public Integer getCode() {
        return code;
    }

    public List<DCheckInOut> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DCheckInOut> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
