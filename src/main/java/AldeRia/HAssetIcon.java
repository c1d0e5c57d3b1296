/*
 * Read-only envelope of a code, a message and a list of DAssetIcon items, filled by Gson.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HAssetIcon {

    /**
     * code is an Integer and data is a list; both stay null when their keys are absent.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<DAssetIcon> data = null;

    public Integer getCode() {
        return code;
    }

    public List<DAssetIcon> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

}
