/*
 * Gson model with one complaintID string. @SerializedName ties the field to the JSON key
 * complaintID, and @Expose keeps it when Gson is configured for exposed fields only.
 */
package com.cylatec.vts.Complaints.AddComplaintsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddComplaintD {


    @SerializedName("complaintID")
    @Expose
    private String complaintID;

    public String getComplaintID() {
        return complaintID;
    }

    public void setComplaintID(String complaintID) {
        this.complaintID = complaintID;
    }

}
