/*
 * Response wrapper whose data list holds PduploadList entries with docID, name, shortCode and
 * isRequired. code and message sit alongside, reading 0 and null when their keys are missing, and
 * setData stores the given list reference as is.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Phuploadlist {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PduploadList> data = null;

    public int getCode() {
        return code;
    }

    public List<PduploadList> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<PduploadList> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
