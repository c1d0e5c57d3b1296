/*
 * Holds one ignition report row as Gson maps it into strings: a start and an end, each with a
 * latitude, longitude and mileage, plus diff, distance and status. Nothing is parsed, so callers
 * must convert coordinates and mileages before doing any arithmetic. A missing key leaves its
 * field null.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IgnitionReportResponse {
    /**
     * diff and distance are taken as sent; this class does not compute either one from the start
     * and end values.
     */
    @SerializedName("diff")
    @Expose
    private String diff;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("end")
    @Expose
    private String end;
    /**
     * Coordinates are strings, not doubles. A non-numeric value therefore passes deserialization
     * and only fails when a caller parses it.
     */
    @SerializedName("endlatitude")
    @Expose
    private String endlatitude;
    @SerializedName("endlongitude")
    @Expose
    private String endlongitude;
    /**
     * endmileage and startmileage are separate readings, and nothing here relates them to
     * distance.
     */
    @SerializedName("endmileage")
    @Expose
    private String endmileage;
    @SerializedName("start")
    @Expose
    private String start;
    @SerializedName("startlatitude")
    @Expose
    private String startlatitude;
    @SerializedName("startlongitude")
    @Expose
    private String startlongitude;
    @SerializedName("startmileage")
    @Expose
    private String startmileage;
    /**
     * status is free text, with no set of allowed values enforced here.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getDiff() {
        return diff;
    }

    public String getDistance() {
        return distance;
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

    public String getEndmileage() {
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

    public String getStartmileage() {
        return startmileage;
    }

    public String getStatus() {
        return status;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public void setDistance(String distance) {
        this.distance = distance;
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

    public void setEndmileage(String endmileage) {
        this.endmileage = endmileage;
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

    public void setStartmileage(String startmileage) {
        this.startmileage = startmileage;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
