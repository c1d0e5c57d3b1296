/*
 * Gson-bound wrapper with an int code, a message and a list of PdUnAsscAsset. PhnonAssocAsset
 * declares the same three keys and element type, so the same JSON binds to either class. data
 * stays null until its key is read or setData runs.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhunAsccAssest {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PdUnAsscAsset> data = null;

    public int getCode() {
        return code;
    }

    public List<PdUnAsscAsset> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<PdUnAsscAsset> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
