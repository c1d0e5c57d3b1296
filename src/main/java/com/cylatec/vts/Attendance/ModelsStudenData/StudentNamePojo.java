/*
 * Holds one studentName string, which is read and written through its getter and setter.
 */
package com.cylatec.vts.Attendance.ModelsStudenData;

public class StudentNamePojo {

    String studentName;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
