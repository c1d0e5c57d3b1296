/*
 * Read-only reply of a message, an Integer success and a list of DOverSpeed items, filled by Gson.
 */
package AldeRia;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HOverSpeed {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Integer success;
    /**
     * The field starts as an empty list, and Gson leaves it untouched when the key is absent. A
     * reply with no data key therefore gives an empty list rather than null.
     */
    @SerializedName("data")
    @Expose
    private List<DOverSpeed> data = new ArrayList<>();

    public List<DOverSpeed> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getSuccess() {
        return success;
    }

}
