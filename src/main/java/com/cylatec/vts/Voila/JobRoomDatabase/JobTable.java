package com.cylatec.vts.Voila.JobRoomDatabase;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One job of a route (a stop and the person or element handled there), as stored in JobTable.
 * Rows are found by tagKey and routeID; only id is the key.
 */
@Entity
public class JobTable {
    /**
     * Generated on insert, so rows added with id 0 never replace each other.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String routeID;
    public String routePlanID;
    public String stoppageID;
    public String stoppageName;
    public String assocID;
    public String elementID;
    public String elementType;
    public String categoryID;
    public String categoryName;
    public String tagID;
    public String tagKey;
    public String uniqueID;
    public String name;
    public String photo;
    public String gender;
    public String dob;
    public String isAuthentication;
    public String actionType;
    public String type;
    public String action;
    public String lastUpdatedAt;
    public String status;
    /**
     * The position of the last status change. Both columns are NOT NULL, so an unset position is
     * stored as 0.
     */
    public double latitude;
    public double longitude;
    public String isServerUpload;
    public String isOverride;

    public String getAssocID() {
        return assocID;
    }

    public String getElementID() {
        return elementID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public String getName() {
        return name;
    }

    public String getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public String getStatus() {
        return status;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
