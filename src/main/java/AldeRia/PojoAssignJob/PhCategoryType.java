package AldeRia.PojoAssignJob;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Client categories of the account.
 */
public class PhCategoryType {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PdCategoryType> data = null;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<PdCategoryType> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<PdCategoryType> data) {
        this.data = data;
    }
}
