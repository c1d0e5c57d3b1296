/*
 * Gson model of one stop event in the month detail timeline: its type, coordinates as strings,
 * completion time, stop name and route name. MonthDetailAdapter uses type for check-in or
 * check-out styling. It uses the coordinates for reverse geocoding in tracker mode and the two
 * names otherwise.
 */
package attendance.tracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StopAttendance {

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
    @SerializedName("stoppageName")
    private String stoppageName;
    @Expose
    @SerializedName("routeName")
    private String routeName;

    public String getCompletionAt() {
        return completionAt;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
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
