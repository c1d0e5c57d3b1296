/*
 * Read-only reply of a message, an Integer success and a list of DSummary items, filled by Gson.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HSummary {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Integer success;
    /**
     * There is no initializer, so data is null when the key is absent; success is null in the same
     * case.
     */
    @SerializedName("data")
    @Expose
    private List<DSummary> data;

    public List<DSummary> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getSuccess() {
        return success;
    }
}
