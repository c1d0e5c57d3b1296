/*
 * Plain holder for one report period's figures: start location, time and odometer reading; maximum
 * speed with its time and place; overspeed count and distance; park, idle and moving figures; and
 * end odometer, time and location. All sixteen fields are strings, each with a matching getter and
 * setter and no checks, so values stay null until set and keep whatever formatting the caller
 * supplies.
 */
package com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders;

public class CellData {

    /**
     * Kept as text, so any caller that needs arithmetic must parse readings or counts itself.
     */
    private String startlocation;
    private String starttime;
    private String odostartreading;

    /**
     * The peak speed is stored with its own time and location so the three can be shown together.
     */
    private String maxspeed;
    private String maxspeeddatetime;
    private String maxspeedlocation;

    private String overspeedcount;
    private String distance;

    /**
     * Counts and durations are separate strings; nothing ties a count to its time value.
     */
    private String parkcount;
    private String parkedtime;

    private String movedtime;
    private String idlecount;

    private String idletime;
    /**
     * The end reading pairs with odostartreading; no difference between them is computed here.
     */
    private String odoendreading;

    private String endtime;
    private String endlocation;


    /**
     * Getters return the stored reference as is, or null if the setter never ran.
     */
    public String getStartlocation() {
        return startlocation;
    }

    /**
     * Setters accept null or empty strings without validation.
     */
    public void setStartlocation(String startlocation) {
        this.startlocation = startlocation;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getOdostartreading() {
        return odostartreading;
    }

    public void setOdostartreading(String odostartreading) {
        this.odostartreading = odostartreading;
    }

    public String getMaxspeed() {
        return maxspeed;
    }

    public void setMaxspeed(String maxspeed) {
        this.maxspeed = maxspeed;
    }

    public String getMaxspeeddatetime() {
        return maxspeeddatetime;
    }

    public void setMaxspeeddatetime(String maxspeeddatetime) {
        this.maxspeeddatetime = maxspeeddatetime;
    }

    public String getMaxspeedlocation() {
        return maxspeedlocation;
    }

    public void setMaxspeedlocation(String maxspeedlocation) {
        this.maxspeedlocation = maxspeedlocation;
    }

    public String getOverspeedcount() {
        return overspeedcount;
    }

    public void setOverspeedcount(String overspeedcount) {
        this.overspeedcount = overspeedcount;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getParkcount() {
        return parkcount;
    }

    public void setParkcount(String parkcount) {
        this.parkcount = parkcount;
    }

    public String getParkedtime() {
        return parkedtime;
    }

    public void setParkedtime(String parkedtime) {
        this.parkedtime = parkedtime;
    }

    public String getMovedtime() {
        return movedtime;
    }

    public void setMovedtime(String movedtime) {
        this.movedtime = movedtime;
    }

    public String getIdlecount() {
        return idlecount;
    }

    public void setIdlecount(String idlecount) {
        this.idlecount = idlecount;
    }

    public String getIdletime() {
        return idletime;
    }

    public void setIdletime(String idletime) {
        this.idletime = idletime;
    }

    public String getOdoendreading() {
        return odoendreading;
    }

    public void setOdoendreading(String odoendreading) {
        this.odoendreading = odoendreading;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEndlocation() {
        return endlocation;
    }

    public void setEndlocation(String endlocation) {
        this.endlocation = endlocation;
    }
}
