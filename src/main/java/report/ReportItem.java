/*
 * Gson row for one idle period, mapping five JSON keys of the same names onto String fields with
 * plain getters and setters.
 */
package report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One idle period: start and end time, where it happened and the distance travelled, all as text.
 */
public class ReportItem {

    /**
     * Start and end are unparsed text in the server's format; work out the idle length by parsing
     * both first.
     */
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    /**
     * Coordinates come as text; Double.parseDouble turns them into numbers for a map but throws on
     * null or on text that is not a number.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * Distance as text with no unit attached here; parse it before adding periods together.
     */
    @SerializedName("distanceTravelled")
    @Expose
    private String distanceTravelled;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDistanceTravelled() {
        return distanceTravelled;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setDistanceTravelled(String distanceTravelled) {
        this.distanceTravelled = distanceTravelled;
    }
}
