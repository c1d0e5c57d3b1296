/*
 * Wraps the add-job response: Gson reads a numeric code, a message and a nested data object
 * holding the new jobID, using the JSON keys shown.
 */
package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhAddJob {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private PdAddJob data;

    public int getCode() {
        return code;
    }

    public PdAddJob getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(PdAddJob data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
