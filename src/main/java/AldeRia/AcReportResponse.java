/*
 * Holds one report record that Gson parses from JSON, with each field bound to the key named in
 * its @SerializedName and a plain getter and setter per field. No method validates, converts or
 * derives a value. Start and end each carry a string, a latitude, a longitude and a mileage, all
 * kept as the strings received.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcReportResponse {
    /**
     * Stored exactly as sent; the class does not compute it from the start and end values.
     */
    @SerializedName("diff")
    @Expose
    private String diff;
    /**
     * This is the only non-string field, so a missing "distance" key leaves it at 0.0, while each
     * missing string key leaves its field null.
     */
    @SerializedName("distance")
    @Expose
    private double distance;
    @SerializedName("end")
    @Expose
    private String end;
    /**
     * Coordinates arrive and stay as strings, so a caller needing numbers must parse them and
     * handle null or malformed text itself.
     */
    @SerializedName("endlatitude")
    @Expose
    private String endlatitude;
    @SerializedName("endlongitude")
    @Expose
    private String endlongitude;
    /**
     * Mileage is kept as text like the coordinates; nothing here relates it to distance or diff.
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

    public String getDiff() {
        return diff;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getEndlatitude() {
        return endlatitude;
    }

    public void setEndlatitude(String endlatitude) {
        this.endlatitude = endlatitude;
    }

    public String getEndlongitude() {
        return endlongitude;
    }

    public void setEndlongitude(String endlongitude) {
        this.endlongitude = endlongitude;
    }

    public String getEndmileage() {
        return endmileage;
    }

    public void setEndmileage(String endmileage) {
        this.endmileage = endmileage;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getStartlatitude() {
        return startlatitude;
    }

    public void setStartlatitude(String startlatitude) {
        this.startlatitude = startlatitude;
    }

    public String getStartlongitude() {
        return startlongitude;
    }

    public void setStartlongitude(String startlongitude) {
        this.startlongitude = startlongitude;
    }

    public String getStartmileage() {
        return startmileage;
    }

    public void setStartmileage(String startmileage) {
        this.startmileage = startmileage;
    }

}
