/*
 * ExpenseOptionsH is the envelope that delivers a list of ExpenseOptionsD entries with a code and
 * message.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpenseOptionsH {
    /**
     * A primitive int, so a response without "code" reads as 0 rather than null.
     */
    @Expose
    @SerializedName("code")
    private int code;
    /**
     * Left null when the response has no "data" key, so callers must null-check it before
     * iterating.
     */
    @Expose
    @SerializedName("data")
    private List<ExpenseOptionsD> data = null;
    @Expose
    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public List<ExpenseOptionsD> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<ExpenseOptionsD> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
