/*
 * Gson target for one per-vehicle report row: asset name and device ID, start and end dates, times
 * and coordinates, odometer start and end readings, idle, park and overspeed counts and durations,
 * and top-speed data. Every field except speedKPH is a string stored as received, so callers parse
 * numbers and times themselves. Each getter returns its field unchanged and each setter overwrites
 * it; no method derives one value from another.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllVehiclesReportD {


    @SerializedName("assetName")
    @Expose
    private String assetName;
    @SerializedName("deviceID")
    @Expose
    private String deviceID;
    /**
     * Held as text here, whereas AcReportResponse holds distance as a double, so code moving
     * values between the two must convert.
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    /**
     * Start and end each have a date key (sdate, edate), a short time key (stime, etime) and a
     * long time key (starttime, endtime); all six are separate strings and nothing checks that
     * they agree.
     */
    @SerializedName("edate")
    @Expose
    private String edate;
    @SerializedName("endlat")
    @Expose
    private String endlat;
    @SerializedName("endlong")
    @Expose
    private String endlong;
    @SerializedName("endtime")
    @Expose
    private String endtime;
    @SerializedName("etime")
    @Expose
    private String etime;
    /**
     * Counts also come in as strings; converting with Integer.parseInt throws on null or non-digit
     * text, so guard before parsing.
     */
    @SerializedName("idleCount")
    @Expose
    private String idleCount;
    @SerializedName("idleTime")
    @Expose
    private String idleTime;
    /**
     * A single latitude and longitude pair, separate from the start and end pairs; nothing in this
     * class links it to either of them.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * The keys "maxSpeedTime" and "maxspeedTime" differ only in case, and Gson matches keys
     * case-sensitively. Each key therefore fills its own field, and a reply carrying only one
     * leaves the other null.
     */
    @SerializedName("maxSpeedTime")
    @Expose
    private String maxSpeedTime;
    @SerializedName("maxspeedDate")
    @Expose
    private String maxspeedDate;
    @SerializedName("maxspeedTime")
    @Expose
    private String maxspeedTime;
    @SerializedName("movedTime")
    @Expose
    private String movedTime;
    /**
     * Odometer readings stay as text, so any distance derived as end minus start must parse both
     * and handle null.
     */
    @SerializedName("odoEndReading")
    @Expose
    private String odoEndReading;
    @SerializedName("odoStartReading")
    @Expose
    private String odoStartReading;
    @SerializedName("overspeedCount")
    @Expose
    private String overspeedCount;
    /**
     * parkCount and parkedTime pair a count with a duration string, the same way idleCount and
     * idleTime do.
     */
    @SerializedName("parkCount")
    @Expose
    private String parkCount;
    @SerializedName("parkedTime")
    @Expose
    private String parkedTime;
    @SerializedName("sdate")
    @Expose
    private String sdate;
    /**
     * The only primitive field: a missing key leaves 0, which cannot be told apart from a real
     * zero speed.
     */
    @SerializedName("speedKPH")
    @Expose
    private int speedKPH;
    @SerializedName("startlat")
    @Expose
    private String startlat;
    @SerializedName("startlong")
    @Expose
    private String startlong;
    @SerializedName("starttime")
    @Expose
    private String starttime;
    @SerializedName("stime")
    @Expose
    private String stime;


    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getEndlat() {
        return endlat;
    }

    public void setEndlat(String endlat) {
        this.endlat = endlat;
    }

    public String getEndlong() {
        return endlong;
    }

    public void setEndlong(String endlong) {
        this.endlong = endlong;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getIdleCount() {
        return idleCount;
    }

    public void setIdleCount(String idleCount) {
        this.idleCount = idleCount;
    }

    public String getIdleTime() {
        return idleTime;
    }

    public void setIdleTime(String idleTime) {
        this.idleTime = idleTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the field read from "maxSpeedTime", while getMaxspeedTime below returns the field
     * for the lower-case key, so use the getter that matches the key the server sends.
     */
    public String getMaxSpeedTime() {
        return maxSpeedTime;
    }

    public void setMaxSpeedTime(String maxSpeedTime) {
        this.maxSpeedTime = maxSpeedTime;
    }

    public String getMaxspeedDate() {
        return maxspeedDate;
    }

    public void setMaxspeedDate(String maxspeedDate) {
        this.maxspeedDate = maxspeedDate;
    }

    /**
     * Counterpart of getMaxSpeedTime for the "maxspeedTime" key.
     */
    public String getMaxspeedTime() {
        return maxspeedTime;
    }

    public void setMaxspeedTime(String maxspeedTime) {
        this.maxspeedTime = maxspeedTime;
    }

    public String getMovedTime() {
        return movedTime;
    }

    public void setMovedTime(String movedTime) {
        this.movedTime = movedTime;
    }

    public String getOdoEndReading() {
        return odoEndReading;
    }

    public void setOdoEndReading(String odoEndReading) {
        this.odoEndReading = odoEndReading;
    }

    public String getOdoStartReading() {
        return odoStartReading;
    }

    public void setOdoStartReading(String odoStartReading) {
        this.odoStartReading = odoStartReading;
    }

    public String getOverspeedCount() {
        return overspeedCount;
    }

    public void setOverspeedCount(String overspeedCount) {
        this.overspeedCount = overspeedCount;
    }

    public String getParkCount() {
        return parkCount;
    }

    public void setParkCount(String parkCount) {
        this.parkCount = parkCount;
    }

    public String getParkedTime() {
        return parkedTime;
    }

    public void setParkedTime(String parkedTime) {
        this.parkedTime = parkedTime;
    }

    public String getSdate() {
        return sdate;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public int getSpeedKPH() {
        return speedKPH;
    }

    /**
     * Takes an int, unlike every other setter here, each of which takes a String.
     */
    public void setSpeedKPH(int speedKPH) {
        this.speedKPH = speedKPH;
    }

    public String getStartlat() {
        return startlat;
    }

    public void setStartlat(String startlat) {
        this.startlat = startlat;
    }

    public String getStartlong() {
        return startlong;
    }

    public void setStartlong(String startlong) {
        this.startlong = startlong;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }


}
