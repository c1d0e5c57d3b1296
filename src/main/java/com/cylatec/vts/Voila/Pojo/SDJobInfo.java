/*
 * Holds one Gson-mapped record with an assoc ID, mobile number, roll number, student name, type
 * and class. All values are Strings, exposed both through public fields and through read-only
 * getters.
 */
package com.cylatec.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SDJobInfo {

    @SerializedName("assocID")
    @Expose
    public String assocID;
    @SerializedName("mobileNumber")
    @Expose
    public String mobileNumber;
    @SerializedName("rollNo")
    @Expose
    public String rollNo;
    @SerializedName("studentName")
    @Expose
    public String studentName;
    @SerializedName("type")
    @Expose
    public String type;
    /**
     * The JSON key "class" is a Java keyword. The field is therefore named _class, and
     * SerializedName maps it back to that key.
     */
    @SerializedName("class")
    @Expose
    public String _class;

    public String getAssocID() {
        return assocID;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getRollNo() {
        return rollNo;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getType() {
        return type;
    }

    public String get_class() {
        return _class;
    }
}
