/*
 * Gson model for one job record in the list HJobInfo reads from the "data" key. Every value is
 * held as a String exactly as received, with no parsing of dates, flags or numbers, and the
 * getters simply return the public fields. Serializable lets a record be put whole into an Intent
 * or Bundle extra and be read back with its fields intact.
 */
package com.cylatec.vts.Voila.Pojo;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only java.io.Serializable is implemented, so every field must stay of a serializable type such
 * as String; a field of a non-serializable type makes writing the object throw
 * NotSerializableException.
 */
public class DMyJobInfo implements Serializable {
    /**
     * A key missing from the JSON leaves its field null, and the matching getter then returns
     * null, so callers check before calling string methods.
     */
    @SerializedName("assocID")
    @Expose
    public String assocID;
    @SerializedName("stoppageID")
    @Expose
    public String stoppageID;
    @SerializedName("tagID")
    @Expose
    public String tagID;
    @SerializedName("tagKey")
    @Expose
    public String tagKey;
    @SerializedName("elementID")
    @Expose
    public String elementID;
    @SerializedName("elementType")
    @Expose
    public String elementType;
    @SerializedName("categoryID")
    @Expose
    public String categoryID;
    @SerializedName("categoryName")
    @Expose
    public String categoryName;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * Raw date text from the server; nothing here parses it.
     */
    @SerializedName("dob")
    @Expose
    public String dob;
    @SerializedName("gender")
    @Expose
    public String gender;
    @SerializedName("photo")
    @Expose
    public String photo;
    @SerializedName("isAuthentication")
    @Expose
    public String isAuthentication;
    @SerializedName("action")
    @Expose
    public String action;
    @SerializedName("actionType")
    @Expose
    public String actionType;
    @SerializedName("isOverride")
    @Expose
    public String isOverride;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("lastUpdatedAt")
    @Expose
    public String lastUpdatedAt;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("uniqueID")
    @Expose
    public String uniqueID;
    @SerializedName("stoppageName")
    @Expose
    public String stoppageName;

    /**
     * There are no setters, but the fields are public, so code can still change them directly.
     */
    public String getAssocID() {
        return assocID;
    }

    public String getStoppageID() {
        return stoppageID;
    }

    public String getTagID() {
        return tagID;
    }

    public String getTagKey() {
        return tagKey;
    }

    public String getElementID() {
        return elementID;
    }

    public String getElementType() {
        return elementType;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getName() {
        return name;
    }

    public String getDob() {
        return dob;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getGender() {
        return gender;
    }

    public String getPhoto() {
        return photo;
    }

    public String getIsAuthentication() {
        return isAuthentication;
    }

    public String getAction() {
        return action;
    }

    public String getActionType() {
        return actionType;
    }

    public String getIsOverride() {
        return isOverride;
    }

    public String getStatus() {
        return status;
    }

    public String getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public String getType() {
        return type;
    }

    public String getStoppageName() {
        return stoppageName;
    }
    public String getUniqueID() {
        return uniqueID;
    }
}
