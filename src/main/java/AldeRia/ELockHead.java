/*
 * ELockHead is the response envelope for ELockData: an Integer code, a message, and a single data
 * object. Code is boxed, so a missing "code" key yields null, and a missing "data" leaves getData
 * returning null.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ELockHead {
    @Expose
    @SerializedName("data")
    private ELockData data;
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public ELockData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(ELockData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
