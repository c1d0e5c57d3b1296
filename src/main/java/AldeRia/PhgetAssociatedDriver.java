/*
 * Outer layer of a nested response: code and message sit here, and data is a
 * PojoAssociatedDriverList. That object holds the paging numbers and the "Detail" list of
 * PdgetAssociatedDriver, so callers reach the entries through getData().getDetail() and check each
 * step for null.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhgetAssociatedDriver {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("data")
    @Expose
    private PojoAssociatedDriverList data;
    @SerializedName("message")
    @Expose
    private String message;

    public int getCode() {
        return code;
    }

    public PojoAssociatedDriverList getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(PojoAssociatedDriverList data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
