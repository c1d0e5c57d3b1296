/*
 * Wraps a status reply with a message, an int code and a data object that Gson reads into
 * DailyReportResponse.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeeklyStatusReportH {
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Primitive int, so a reply without code reads as 0.
     */
    @Expose
    @SerializedName("code")
    private int code;
    /**
     * Null when the reply has no data key or sends null, so callers check it before use.
     */
    @Expose
    @SerializedName("data")
    private DailyReportResponse data;

    public int getCode() {
        return code;
    }

    public DailyReportResponse getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DailyReportResponse data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
