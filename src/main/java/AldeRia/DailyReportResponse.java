/*
 * Daily trip summary that Gson fills from JSON and that callers may also populate or adjust, since
 * each of its twenty-two private String fields has both a getter and a setter. No value is parsed
 * or checked, so counts, durations, odometer readings, coordinates and timestamps all stay as
 * text. The fields fall into related groups: a start and end point with their times, the point and
 * time of the top speed, and counts and durations for idling, parking and movement.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyReportResponse {

    @Expose
    @SerializedName("overspeedCount")
    private String overspeedCount;

    @Expose
    @SerializedName("reportDate")
    private String reportDate;

    /**
     * maxSpeedLatitude goes with maxSpeedLongitude, maxSpeedDateTime and maxSpeed to describe one
     * sample; nothing keeps them in step, so setting one alone leaves a mixed record.
     */
    @Expose
    @SerializedName("maxSpeedLatitude")
    private String maxSpeedLatitude;

    @Expose
    @SerializedName("movedTime")
    private String movedTime;

    @Expose
    @SerializedName("startDeviceTime")
    private String startDeviceTime;

    /**
     * parkedTime, movedTime and idleTime are kept as text in whatever unit or format the JSON
     * holds, so any sum or comparison needs parsing first.
     */
    @Expose
    @SerializedName("parkedTime")
    private String parkedTime;

    @Expose
    @SerializedName("startLongitude")
    private String startLongitude;

    @Expose
    @SerializedName("endDeviceTime")
    private String endDeviceTime;

    @Expose
    @SerializedName("maxSpeedDateTime")
    private String maxSpeedDateTime;

    @Expose
    @SerializedName("idleCount")
    private String idleCount;

    @Expose
    @SerializedName("startLatitude")
    private String startLatitude;

    /**
     * endReportDate and startReportDate sit beside the single reportDate; all three are plain
     * text, and nothing checks that the start comes before the end.
     */
    @Expose
    @SerializedName("endReportDate")
    private String endReportDate;

    /**
     * The odometer readings are text, so working out a distance from them, such as end 1520.4
     * minus start 1400.0 giving 120.4, needs both parsed as numbers. Nothing here ties that result
     * to the separate distance field.
     */
    @Expose
    @SerializedName("odoStartReading")
    private String odoStartReading;

    @Expose
    @SerializedName("odoEndReading")
    private String odoEndReading;

    @Expose
    @SerializedName("maxSpeed")
    private String maxSpeed;

    @Expose
    @SerializedName("maxSpeedLongitude")
    private String maxSpeedLongitude;

    @Expose
    @SerializedName("idleTime")
    private String idleTime;

    @Expose
    @SerializedName("endLatitude")
    private String endLatitude;

    @Expose
    @SerializedName("startReportDate")
    private String startReportDate;

    @Expose
    @SerializedName("parkCount")
    private String parkCount;

    @Expose
    @SerializedName("endLongitude")
    private String endLongitude;

    @Expose
    @SerializedName("distance")
    private String distance;

    /**
     * Each getter returns the stored String as is, or null when the key was missing from the JSON
     * and no setter has run.
     */
    public String getDistance() {
        return distance;
    }

    public String getEndDeviceTime() {
        return endDeviceTime;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public String getEndReportDate() {
        return endReportDate;
    }

    public String getIdleCount() {
        return idleCount;
    }

    public String getIdleTime() {
        return idleTime;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public String getMaxSpeedDateTime() {
        return maxSpeedDateTime;
    }

    public String getMaxSpeedLatitude() {
        return maxSpeedLatitude;
    }

    public String getMaxSpeedLongitude() {
        return maxSpeedLongitude;
    }

    public String getMovedTime() {
        return movedTime;
    }

    public String getOdoEndReading() {
        return odoEndReading;
    }

    public String getOdoStartReading() {
        return odoStartReading;
    }

    public String getOverspeedCount() {
        return overspeedCount;
    }

    public String getParkCount() {
        return parkCount;
    }

    public String getParkedTime() {
        return parkedTime;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getStartDeviceTime() {
        return startDeviceTime;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public String getStartReportDate() {
        return startReportDate;
    }

    /**
     * Each setter only replaces the stored reference, accepting null or any text without checks
     * and overwriting whatever Gson loaded for that field.
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEndDeviceTime(String endDeviceTime) {
        this.endDeviceTime = endDeviceTime;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setEndReportDate(String endReportDate) {
        this.endReportDate = endReportDate;
    }

    public void setIdleCount(String idleCount) {
        this.idleCount = idleCount;
    }

    public void setIdleTime(String idleTime) {
        this.idleTime = idleTime;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMaxSpeedDateTime(String maxSpeedDateTime) {
        this.maxSpeedDateTime = maxSpeedDateTime;
    }

    public void setMaxSpeedLatitude(String maxSpeedLatitude) {
        this.maxSpeedLatitude = maxSpeedLatitude;
    }

    public void setMaxSpeedLongitude(String maxSpeedLongitude) {
        this.maxSpeedLongitude = maxSpeedLongitude;
    }

    public void setMovedTime(String movedTime) {
        this.movedTime = movedTime;
    }

    public void setOdoEndReading(String odoEndReading) {
        this.odoEndReading = odoEndReading;
    }

    public void setOdoStartReading(String odoStartReading) {
        this.odoStartReading = odoStartReading;
    }

    public void setOverspeedCount(String overspeedCount) {
        this.overspeedCount = overspeedCount;
    }

    public void setParkCount(String parkCount) {
        this.parkCount = parkCount;
    }

    public void setParkedTime(String parkedTime) {
        this.parkedTime = parkedTime;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public void setStartDeviceTime(String startDeviceTime) {
        this.startDeviceTime = startDeviceTime;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStartReportDate(String startReportDate) {
        this.startReportDate = startReportDate;
    }
}
