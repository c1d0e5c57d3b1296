/*
 * Envelope of a code, a message and a list of DDeviceRoute items. Gson fills it, and the setters
 * can change it.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HDeviceRoute {
    /**
     * The Integer code is null when the key is missing, so check it before unboxing it to an int.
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
    private List<DDeviceRoute> data = null;

    public Integer getCode() {
        return code;
    }

    public List<DDeviceRoute> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DDeviceRoute> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
