/*
 * Gson model of the daily attendance reply: a status code, a message and the list of
 * DailyAttendance events, which stays null when the reply has no data key.
 */
package attendance.tracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyAttendanceResponse {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<DailyAttendance> data = null;

    public int getCode() {
        return code;
    }

    public List<DailyAttendance> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
