package com.cylatec.vts.Voila.Pojo;

import java.io.Serializable;

import z9.a_2;
import z9.c_2;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape;
 * adding, removing or retyping a field makes instances serialized earlier unreadable.
 */
public class DMyJobInfo implements Serializable {
    @c_2("assocID")
    @a_2
    public String assocID;
    @c_2("stoppageID")
    @a_2
    public String stoppageID;
    @c_2("tagID")
    @a_2
    public String tagID;
    @c_2("tagKey")
    @a_2
    public String tagKey;
    @c_2("elementID")
    @a_2
    public String elementID;
    @c_2("elementType")
    @a_2
    public String elementType;
    @c_2("categoryID")
    @a_2
    public String categoryID;
    @c_2("categoryName")
    @a_2
    public String categoryName;
    @c_2("name")
    @a_2
    public String name;
    /**
     * dob and lastUpdatedAt are kept as raw text; nothing in this class parses them or checks
     * their format.
     */
    @c_2("dob")
    @a_2
    public String dob;
    @c_2("gender")
    @a_2
    public String gender;
    @c_2("photo")
    @a_2
    public String photo;
    /**
     * isAuthentication and isOverride hold flag values as Strings, so compare them as text rather
     * than as booleans.
     */
    @c_2("isAuthentication")
    @a_2
    public String isAuthentication;
    @c_2("action")
    @a_2
    public String action;
    @c_2("actionType")
    @a_2
    public String actionType;
    @c_2("isOverride")
    @a_2
    public String isOverride;
    @c_2("status")
    @a_2
    public String status;
    @c_2("lastUpdatedAt")
    @a_2
    public String lastUpdatedAt;
    @c_2("type")
    @a_2
    public String type;
    @c_2("uniqueID")
    @a_2
    public String uniqueID;
    @c_2("stoppageName")
    @a_2
    public String stoppageName;

    /**
     * Getters return the fields unchanged; every field starts null and stays null until something
     * assigns it.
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
