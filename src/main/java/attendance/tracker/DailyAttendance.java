/*
 * Gson model of one attendance event in a day, with its type, coordinates as strings, completion
 * time, person name, stop name, drop time and route name. DailyAttendanceAdapter compares type
 * case-insensitively with "PICKUP" and "CHECKIN" to choose check-in or check-out styling.
 */
package attendance.tracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyAttendance {

    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("completionAt")
    private String completionAt;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("stoppageName")
    private String stoppageName;
    /**
     * May be null or "0000-00-00 00:00:00"; DailyAttendanceAdapter shows "-" for both instead of
     * formatting it.
     */
    @Expose
    @SerializedName("dropTime")
    private String dropTime;
    @Expose
    @SerializedName("routeName")
    private String routeName;

    public String getCompletionAt() {
        return completionAt;
    }

    public String getDropTime() {
        return dropTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getStoppageName() {
        return stoppageName;
    }

    public String getType() {
        return type;
    }
}
