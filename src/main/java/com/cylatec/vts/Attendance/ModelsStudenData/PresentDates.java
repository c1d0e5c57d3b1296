/*
 * Wraps a single presentDates string with a getter and setter; an unset value reads as null.
 */
package com.cylatec.vts.Attendance.ModelsStudenData;

public class PresentDates {
    String presentDates;

    public String getPresentDates() {
        return presentDates;
    }

    public void setPresentDates(String presentDates) {
        this.presentDates = presentDates;
    }
}
