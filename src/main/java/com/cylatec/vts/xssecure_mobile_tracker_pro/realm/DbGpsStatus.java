package com.cylatec.vts.xssecure_mobile_tracker_pro.realm;

/**
 * One GPS on/off change recorded while offline, as IGpsStatus_Impl stores it in the DbGpsStatus
 * table.
 */
public class DbGpsStatus {

    /**
     * 0 until stored; the insert lets SQLite assign the key for 0.
     */
    private int id;
    private String dateTime;
    private String gpsstatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getGpsstatus() {
        return gpsstatus;
    }

    public void setGpsstatus(String gpsstatus) {
        this.gpsstatus = gpsstatus;
    }
}
