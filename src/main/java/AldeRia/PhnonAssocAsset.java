package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wrapper holding an int code, a message and a PdUnAsscAsset list. data is null until set, so
 * callers must check it first.
 */
public class PhnonAssocAsset {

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
