/*
 * Gson-bound wrapper with a code, a message and a list of PdExtras. Unlike the int codes in the
 * other wrappers, code here is an Integer: getCode returns null when the key is absent, and
 * unboxing that null into an int throws.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhExtras {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PdExtras> data = null;

    public Integer getCode() {
        return code;
    }

    public List<PdExtras> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<PdExtras> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
