/*
 * Holds one status summary over a period: odometer readings, start and end times, dates and
 * positions, the top speed with its place and time, and counts and durations for parking, idling,
 * moving and overspeeding. Positions, times and readings are kept as strings, while counts,
 * durations and distance are ints, so Gson must find whole numbers there.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeeklyStatusReportD {
    /**
     * The odometer start and end readings are strings, so working out a difference means parsing
     * both first; nothing here checks that the end reading is not below the start.
     */
    @Expose
    @SerializedName("odoStartReading")
    private String odoStartReading;
    @SerializedName("odoEndReading")
    @Expose
    private String odoEndReading;
    @SerializedName("startDeviceTime")
    @Expose
    private String startDeviceTime;
    @SerializedName("endDeviceTime")
    @Expose
    private String endDeviceTime;
    /**
     * Start and end coordinates are separate latitude and longitude strings rather than one pair,
     * each null if its key is missing.
     */
    @SerializedName("startLatitude")
    @Expose
    private String startLatitude;
    @SerializedName("startLongitude")
    @Expose
    private String startLongitude;
    @SerializedName("endLatitude")
    @Expose
    private String endLatitude;
    @SerializedName("endLongitude")
    @Expose
    private String endLongitude;
    /**
     * Report dates sit beside the device times and are read from their own keys; nothing here ties
     * one to the other.
     */
    @SerializedName("startReportDate")
    @Expose
    private String startReportDate;
    @SerializedName("endReportDate")
    @Expose
    private String endReportDate;
    /**
     * maxSpeed is text while the counts below are ints, so a fractional speed such as "72.4" is
     * stored exactly, with no parsing or rounding here.
     */
    @SerializedName("maxSpeed")
    @Expose
    private String maxSpeed;
    /**
     * This int and the ones that follow default to 0 when their key is absent, so a missing count
     * and a real zero look the same to callers.
     */
    @SerializedName("parkCount")
    @Expose
    private int parkCount;
    @SerializedName("idleCount")
    @Expose
    private int idleCount;
    /**
     * Gson reads an int only from a whole number; a fractional value such as 12.5 makes the read
     * fail instead of truncating.
     */
    @SerializedName("movedTime")
    @Expose
    private int movedTime;
    @SerializedName("parkedTime")
    @Expose
    private int parkedTime;
    /**
     * distance is an int, so the sender must already have removed any fraction; this class does
     * not fix the unit.
     */
    @SerializedName("distance")
    @Expose
    private int distance;
    @SerializedName("overspeedCount")
    @Expose
    private int overspeedCount;
    @SerializedName("idleTime")
    @Expose
    private int idleTime;
    /**
     * Position and time of the top speed are stored as strings in independent fields, so one may
     * be present while the others are null.
     */
    @SerializedName("maxSpeedLatitude")
    @Expose
    private String maxSpeedLatitude;
    @SerializedName("maxSpeedLongitude")
    @Expose
    private String maxSpeedLongitude;
    @SerializedName("maxSpeedDateTime")
    @Expose
    private String maxSpeedDateTime;

    public int getDistance() {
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

    public int getIdleCount() {
        return idleCount;
    }

    public int getIdleTime() {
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

    public int getMovedTime() {
        return movedTime;
    }

    public String getOdoEndReading() {
        return odoEndReading;
    }

    public String getOdoStartReading() {
        return odoStartReading;
    }

    public int getOverspeedCount() {
        return overspeedCount;
    }

    public int getParkCount() {
        return parkCount;
    }

    public int getParkedTime() {
        return parkedTime;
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

    public void setDistance(int distance) {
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

    public void setIdleCount(int idleCount) {
        this.idleCount = idleCount;
    }

    public void setIdleTime(int idleTime) {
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

    public void setMovedTime(int movedTime) {
        this.movedTime = movedTime;
    }

    public void setOdoEndReading(String odoEndReading) {
        this.odoEndReading = odoEndReading;
    }

    public void setOdoStartReading(String odoStartReading) {
        this.odoStartReading = odoStartReading;
    }

    public void setOverspeedCount(int overspeedCount) {
        this.overspeedCount = overspeedCount;
    }

    public void setParkCount(int parkCount) {
        this.parkCount = parkCount;
    }

    public void setParkedTime(int parkedTime) {
        this.parkedTime = parkedTime;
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
