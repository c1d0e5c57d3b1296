/*
 * Gson model of the stop attendance reply: a status code and the list of StopAttendance events,
 * which stays null when the reply has no data key.
 */
package attendance.tracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StopAttendanceResponse {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("data")
    private List<StopAttendance> data = null;

    public int getCode() {
        return code;
    }

    public List<StopAttendance> getData() {
        return data;
    }
}
