package com.cylatec.vts.Voila.JobRoomDatabase;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A job status change kept offline until it is sent to the server, as stored in JobTempRecords.
 */
@Entity
public class JobTempRecords {
    /**
     * Generated on insert. Sent records are deleted by this id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String routeID;
    public String assocID;
    public String elementID;
    public String status;
    public double latitude;
    public double longitude;
    public String dateTime;

    public void setAssocID(String assocID) {
        this.assocID = assocID;
    }

    public void setElementID(String elementID) {
        this.elementID = elementID;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
