/*
 * DistanceReportResponse is one row of a distance report, filled by Gson from a JSON object.
 * Coordinates, times, the difference and the distance travelled are kept as strings exactly as
 * sent. Only the start and end mileage are floats. Some fields are declared below their accessors,
 * which Java allows, so the full set of JSON keys is split across the top and bottom of the class.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistanceReportResponse {
    @Expose
    @SerializedName("idleTime")
    private String idleTime;
    @Expose
    @SerializedName("endlatitude")
    private String endlatitude;
    @Expose
    @SerializedName("startlongitude")
    private String startlongitude;
    @Expose
    @SerializedName("diff")
    private String diff;
    @Expose
    @SerializedName("end")
    private String end;

    public String getIdleTime() {
        return idleTime;
    }

    public String getDiff() {
        return diff;
    }

    public String getDistancetravlled() {
        return distancetravlled;
    }

    public String getEnd() {
        return end;
    }

    public String getEndlatitude() {
        return endlatitude;
    }

    public String getEndlongitude() {
        return endlongitude;
    }

    /**
     * A float that stays 0.0 when "endmileage" is absent, so a real zero reading cannot be told
     * apart from a missing one.
     */
    public float getEndmileage() {
        return endmileage;
    }

    public String getStart() {
        return start;
    }

    public String getStartlatitude() {
        return startlatitude;
    }

    public String getStartlongitude() {
        return startlongitude;
    }

    public float getStartmileage() {
        return startmileage;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    /**
     * A stored value is written back by Gson under the "distancetravlled" key, not under this
     * setter's name.
     */
    public void setDistancetravlled(String distancetravlled) {
        this.distancetravlled = distancetravlled;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setEndlatitude(String endlatitude) {
        this.endlatitude = endlatitude;
    }

    public void setEndlongitude(String endlongitude) {
        this.endlongitude = endlongitude;
    }

    public void setEndmileage(float endmileage) {
        this.endmileage = endmileage;
    }

    public void setIdleTime(String idleTime) {
        this.idleTime = idleTime;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStartlatitude(String startlatitude) {
        this.startlatitude = startlatitude;
    }

    public void setStartlongitude(String startlongitude) {
        this.startlongitude = startlongitude;
    }

    public void setStartmileage(float startmileage) {
        this.startmileage = startmileage;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * The annotation fixes the JSON key character for character, so the field can be renamed
     * freely but the string must keep matching the server.
     */
    @Expose
    @SerializedName("distancetravlled")
    private String distancetravlled;

    @Expose
    @SerializedName("endlongitude")
    private String endlongitude;

    @Expose
    @SerializedName("endmileage")
    private float endmileage;

    @Expose
    @SerializedName("start")
    private String start;

    @Expose
    @SerializedName("startlatitude")
    private String startlatitude;

    /**
     * Same default as endmileage: absent means 0.0.
     */
    @Expose
    @SerializedName("startmileage")
    private float startmileage;

    @Expose
    @SerializedName("totalTime")
    private String totalTime;
}
