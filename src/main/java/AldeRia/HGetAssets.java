/*
 * Envelope of an int code, a message and a list of DGetAssets items. The fields are public, so
 * callers may read them directly or through the getters.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HGetAssets {
    @SerializedName("code")
    @Expose
    public int code;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * The list stays null when the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    public List<DGetAssets> data = null;

    public int getCode() {
        return code;
    }

    public List<DGetAssets> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

}
