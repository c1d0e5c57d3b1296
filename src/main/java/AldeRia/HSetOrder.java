/*
 * Envelope of an int code, a message and one DSetOrder object, all public.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HSetOrder {

    @SerializedName("code")
    @Expose
    public int code;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * data holds a single DSetOrder object rather than a list. It stays null when the key is
     * absent.
     */
    @SerializedName("data")
    @Expose
    public DSetOrder data = null;

    public int getCode() {
        return code;
    }

    public DSetOrder getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

}
