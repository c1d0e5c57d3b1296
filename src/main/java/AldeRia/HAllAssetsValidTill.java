/*
 * Envelope of a numeric code, a message and a list of DAllAssetsValidTill items. Gson fills it,
 * and the setters can change it.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HAllAssetsValidTill {

    /**
     * code is an int, so it reads 0 when the key is missing.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The list starts null and stays null when the reply has no data key, so check it before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    private List<DAllAssetsValidTill> data = null;

    public int getCode() {
        return code;
    }

    public List<DAllAssetsValidTill> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DAllAssetsValidTill> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
