/*
 * Envelope of a numeric code, a message and a list of DCity items. Gson fills it, and the setters
 * can change it.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HCity {

    /**
     * The primitive int reads 0 when the key is absent, so a missing code cannot be told apart
     * from a code of 0.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The list is null unless the reply carries data.
     */
    @SerializedName("data")
    @Expose
    private List<DCity> data = null;

    public int getCode() {
        return code;
    }

    public List<DCity> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DCity> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
