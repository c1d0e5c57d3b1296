/*
 * Envelope of an int code, a message and one DTransactionStatus object. Gson fills it, and the
 * setters can change it.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HTransactionStatus {

    /**
     * code reads 0 when the key is missing, so a missing code looks the same as a 0.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * data is a single object, not a list, and is null when absent.
     */
    @SerializedName("data")
    @Expose
    private DTransactionStatus data;

    public int getCode() {
        return code;
    }

    public DTransactionStatus getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DTransactionStatus data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
