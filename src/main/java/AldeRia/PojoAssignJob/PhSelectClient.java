package AldeRia.PojoAssignJob;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Clients of one category.
 */
public class PhSelectClient {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PdSelectClient> data = null;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<PdSelectClient> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<PdSelectClient> data) {
        this.data = data;
    }
}
