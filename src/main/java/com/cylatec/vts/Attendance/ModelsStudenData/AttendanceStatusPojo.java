/*
 * Mutable holder for a single attendanceStatus string, which stays null until setAttendanceStatus
 * is called.
 */
package com.cylatec.vts.Attendance.ModelsStudenData;

public class AttendanceStatusPojo {
    String  attendanceStatus;

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }
}
