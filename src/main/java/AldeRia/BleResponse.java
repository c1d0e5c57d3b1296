/*
 * Gson target for a reply with a message, an int success value and a list of Bledetail entries
 * under "bledetail"; the list starts empty, so a missing key yields an empty list.
 */
package AldeRia;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BleResponse {
    @Expose
    @SerializedName(value = "bledetail")
    private List<Bledetail> bledetail = new ArrayList<>();
    @Expose
    @SerializedName(value = "message")
    private String message;
    /**
     * Primitive, so a missing key reads as 0 rather than null.
     */
    @Expose
    @SerializedName(value = "success")
    private int success;

    public List<Bledetail> getBledetail() {
        return this.bledetail;
    }

    public String getMessage() {
        return this.message;
    }

    public int getSuccess() {
        return this.success;
    }

    public void setBledetail(List<Bledetail> list) {
        this.bledetail = list;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setSuccess(int i) {
        this.success = i;
    }
}
