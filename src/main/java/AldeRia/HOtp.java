/*
 * Envelope of a code, a message and a single DOtp object. Gson fills it, and the setters can
 * change it.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HOtp {

    /**
     * code is an int that reads 0 when the key is missing. data, by contrast, stays null when
     * absent.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private DOtp data;

    public int getCode() {
        return code;
    }

    public DOtp getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DOtp data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
