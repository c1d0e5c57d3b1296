/*
 * Gson model of the monthly attendance report reply: a status code, a message, a monthly total and
 * one ElementAttendance per listed element. data keeps its null initializer when the reply has no
 * data key.
 */
package attendance.tracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceReportResponse {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("monthlyTotal")
    private int monthlyTotal;
    @Expose
    @SerializedName("data")
    private List<ElementAttendance> data = null;

    public int getCode() {
        return code;
    }

    public List<ElementAttendance> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getMonthlyTotal() {
        return monthlyTotal;
    }

}
