/*
 * Gson-mapped record of one operator entry with an ID, a parent ID and a name, all kept as
 * strings. The accessors only read or replace their field, and a missing JSON key leaves that
 * field null.
 */
package com.cylatec.vts.AddDevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PDnetworkType {
    @Expose
    @SerializedName("operatorID")
    private String operatorID;

    /**
     * Holds the parent's ID as text; it is null when the JSON has no parentID key.
     */
    @Expose
    @SerializedName("parentID")
    private String parentID;

    @Expose
    @SerializedName("operatorName")
    private String operatorName;

    public String getOperatorID() {
        return operatorID;
    }

    public void setOperatorID(String operatorID) {
        this.operatorID = operatorID;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
