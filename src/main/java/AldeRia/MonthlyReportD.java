/*
 * Holds one row of a report read from JSON and turns it into a list of CellModel cells for
 * display. printFields walks the class's declared fields by reflection and drops nulls and
 * coordinate fields. It passes each remaining value through formattedDate, which reformats
 * date-times, durations and odometer readings. The coordinate pairs become three fixed cells
 * instead, START, END and SPEED, each holding a LatLng from AppUtils.parseLatLng. Any field whose
 * value cannot be read or formatted is left out of the list without notice.
 */
package AldeRia;

import app.common.DateUtils;

import app.util.AppUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.CellModel;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MonthlyReportD implements Serializable {

    /**
     * Most fields are public as well as having getters, so code can read or change them directly;
     * the coordinate fields are private and reached through their getters or the LatLng helpers.
     */
    @SerializedName("distance")
    @Expose
    public String distance;

    @SerializedName("endDeviceTime")
    @Expose
    public String endDeviceTime;

    @SerializedName("endLatitude")
    @Expose
    private String endLatitude;

    @SerializedName("endLongitude")
    @Expose
    private String endLongitude;

    /**
     * An int, so it is never null: printFields always emits a cell for it, and that cell reads "0"
     * when the key is absent.
     */
    @SerializedName("idleCount")
    @Expose
    public int idleCount;

    @SerializedName("maxSpeed")
    @Expose
    public String maxSpeed;

    @SerializedName("maxSpeedDateTime")
    @Expose
    public String maxSpeedDateTime;

    @SerializedName("maxSpeedLatitude")
    @Expose
    private String maxSpeedLatitude;

    @SerializedName("maxSpeedLongitude")
    @Expose
    private String maxSpeedLongitude;

    @SerializedName("movedTime")
    @Expose
    public String movedTime;

    /**
     * Both readings must be integer text; odoStart and odoEnd divide them by 1000, and printFields
     * shows those quotients instead of the raw text.
     */
    @SerializedName("odoEndReading")
    @Expose
    public String odoEndReading;

    @SerializedName("odoStartReading")
    @Expose
    public String odoStartReading;

    @SerializedName("overspeedCount")
    @Expose
    public String overspeedCount;

    @SerializedName("parkCount")
    @Expose
    public String parkCount;

    @SerializedName("parkedTime")
    @Expose
    public String parkedTime;

    @SerializedName("reportDate")
    @Expose
    public String reportDate;

    @SerializedName("startDeviceTime")
    @Expose
    public String startDeviceTime;

    @SerializedName("startLatitude")
    @Expose
    private String startLatitude;
    @SerializedName("startLongitude")
    @Expose
    private String startLongitude;

    /**
     * Starts as an empty string, so unlike the other strings it passes the null check in
     * printFields; when the key is absent the duration parse in formattedDate fails and it is
     * left out, as the other absent fields are.
     */
    @SerializedName("idleTime")
    @Expose
    public String idleTime = "";

    /**
     * Maps a field name to its display text. The three date-time fields go through
     * DateUtils.formatDateTimeAmPm, the three duration fields through DateUtils.formatDurationMs
     * and the odometer fields through odoStart or odoEnd; all others pass unchanged. Exceptions
     * are not caught here: printFields catches them and drops that field.
     */
    private String formattedDate(String name, String value) {
        switch (name) {
            case "endDeviceTime":
            case "maxSpeedDateTime":
            case "startDeviceTime":
                return DateUtils.formatDateTimeAmPm(value);

            case "movedTime":
            case "parkedTime":
            case "idleTime":
                // Duration fields hold whole seconds: "3600" becomes 3,600,000 ms. The product is
                // computed as a long, and a decimal string throws
                // NumberFormatException.
                return DateUtils.formatDurationMs(Integer.parseInt(value) * 1000L);

            // Both odometer cases ignore the value argument and re-read the field itself, which
            // holds the same text when called from printFields.
            case "odoStartReading":
                return String.valueOf(odoStart());

            case "odoEndReading":
                return String.valueOf(odoEnd());

            // Covers distance, maxSpeed, idleCount, the counts and reportDate, whose text is shown
            // as received.
            default:
                return value;
        }
    }

    /**
     * Each address helper labels a new cell and stores a LatLng in its start field; it reads the
     * coordinates from its argument, not from this.
     */
    private CellModel getEndAddress(MonthlyReportD monthlyReportD) {
        CellModel addressItem = new CellModel();
        addressItem.value = "END";
        addressItem.start = monthlyReportD.getEndLocation();
        return addressItem;
    }

    private CellModel getMAXSpeedAddress(MonthlyReportD monthlyReportD) {
        CellModel addressItem = new CellModel();
        addressItem.value = "SPEED";
        addressItem.start = monthlyReportD.getMaxSpeedLocation();
        return addressItem;
    }

    private CellModel getStartAddress(MonthlyReportD monthlyReportD) {
        CellModel addressItem = new CellModel();
        addressItem.value = "START";
        addressItem.start = monthlyReportD.getStartLocation();
        return addressItem;
    }

    // Coordinate fields are left out here; they are added as address items instead.
    private boolean isValidName(String name) {
        switch (name) {
            case "startLatitude":
            case "endLongitude":
            case "startLongitude":
            case "maxSpeedLongitude":
            // serialVersionUID is refused too, so such a field, if declared, never becomes a cell.
            case "serialVersionUID":
            case "endLatitude":
            case "maxSpeedLatitude":
                return false;
            default:
                return true;
        }

    }

    public String getDistance() {
        return this.distance;
    }

    public String getEndDeviceTime() {
        return this.endDeviceTime;
    }

    public String getEndLatitude() {
        return this.endLatitude;
    }

    public LatLng getEndLocation() {
        return AppUtils.parseLatLng(this.endLatitude, this.endLongitude);
    }

    public String getEndLongitude() {
        return this.endLongitude;
    }

    public int getIdleCount() {
        return this.idleCount;
    }

    public String getIdleTime() {
        return this.idleTime;
    }

    public String getMaxSpeed() {
        return this.maxSpeed;
    }

    public String getMaxSpeedDateTime() {
        return this.maxSpeedDateTime;
    }

    public String getMaxSpeedLatitude() {
        return this.maxSpeedLatitude;
    }

    public LatLng getMaxSpeedLocation() {
        return AppUtils.parseLatLng(this.maxSpeedLatitude, this.maxSpeedLongitude);
    }

    public String getMaxSpeedLongitude() {
        return this.maxSpeedLongitude;
    }

    public String getMovedTime() {
        return this.movedTime;
    }

    public String getOdoEndReading() {
        return this.odoEndReading;
    }

    public String getOdoStartReading() {
        return this.odoStartReading;
    }

    public String getOverspeedCount() {
        return this.overspeedCount;
    }

    public String getParkCount() {
        return this.parkCount;
    }

    public String getParkedTime() {
        return this.parkedTime;
    }

    public String getReportDate() {
        return this.reportDate;
    }

    public String getStartDeviceTime() {
        return this.startDeviceTime;
    }

    public String getStartLatitude() {
        return this.startLatitude;
    }

    public LatLng getStartLocation() {
        return AppUtils.parseLatLng(this.startLatitude, this.startLongitude);
    }

    public String getStartLongitude() {
        return this.startLongitude;
    }

    /**
     * Integer division drops the remainder: "125400" gives 125 and "999" gives 0. A null, empty or
     * decimal reading throws NumberFormatException.
     */
    public int odoEnd() {
        return Integer.parseInt(this.odoEndReading) / 1000;
    }

    public int odoStart() {
        return Integer.parseInt(this.odoStartReading) / 1000;
    }

    /**
     * Builds the cell list: one cell per readable, non-null, non-coordinate field, followed by
     * START, END and SPEED in that order. Field values are read from this object while the address
     * cells use report, so the two agree only when report is this. For example, movedTime "3600"
     * yields the formatDurationMs text for 3,600,000 ms, odoStartReading "125400" yields "125",
     * and a null maxSpeed yields no cell.
     */
    public List<CellModel> printFields(MonthlyReportD report) {
        // getDeclaredFields promises no order, so the order of the field cells follows what the
        // runtime returns, not the order written in the class.
        Field[] fields = report.getClass().getDeclaredFields();
        List<CellModel> list = new ArrayList<CellModel>();

        for (int i = 0; i < fields.length; i++) {
            try {
                // Private fields can be read here without setAccessible because the call is made
                // from inside the declaring class.
                Object value = fields[i].get(this);
                if (value != null) {
                    String name = fields[i].getName();
                    if (isValidName(name)) {
                        // The log line is written before formatting, so a field that then fails to
                        // parse still shows in the log but not in the list.
                        AppUtils.logError(fields[i].getName() + " $$$$$ MSG $$$$$$$$$$$ " + value.toString());
                        CellModel addressItem = new CellModel();
                        addressItem.value = formattedDate(name, value.toString());
                        list.add(addressItem);
                    }
                }
            } catch (Exception e) {
            }
        }
        // The address cells are added after the loop and outside the try, so they are present
        // whether or not any field failed.
        list.add(getStartAddress(report));
        list.add(getEndAddress(report));
        list.add(getMAXSpeedAddress(report));
        return list;
    }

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

    public void setIdleCount(int idleCount) {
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

    /**
     * The value must be integer text; otherwise printFields drops the odometer cell, and a direct
     * call to odoStart throws.
     */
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

}
