/*
 * Gson model of one element's row in the monthly report: its name, id, total attendance count and
 * a list of attendance strings. The JSON key elementID is read back through getElementId, and
 * attendance stays null when absent.
 */
package attendance.tracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElementAttendance {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("elementID")
    private String elementID;
    @Expose
    @SerializedName("totalAttendance")
    private int totalAttendance;
    @Expose
    @SerializedName("attendance")
    private List<String> attendance = null;

    public List<String> getAttendance() {
        return attendance;
    }

    public String getElementId() {
        return elementID;
    }

    public String getName() {
        return name;
    }

    public int getTotalAttendance() {
        return totalAttendance;
    }
}
