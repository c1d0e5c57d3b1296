/*
 * Wraps a report reply: Gson fills code and message and reads the data array into MonthlyReportD
 * rows.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthlyReportH {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the key is absent, so getData can return null rather than an empty list;
     * code likewise stays 0.
     */
    @SerializedName("data")
    @Expose
    private List<MonthlyReportD> data = null;

    public int getCode() {
        return code;
    }

    public List<MonthlyReportD> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<MonthlyReportD> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
