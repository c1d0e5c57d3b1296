/*
 * Holds one date string, which is null until setDate assigns it.
 */
package com.cylatec.vts.Attendance.ModelsStudenData;

public class DatePojo {

    String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
