package com.cylatec.vts.Attendance;

import attendance.tracker.ElementAttendance;

/**
 * One element's month of attendance (the days present), as TableViewModel names it.
 */
public class PojoMonthlyAttendanceD extends ElementAttendance {

    public String getElementID() {
        return getElementId();
    }
}
