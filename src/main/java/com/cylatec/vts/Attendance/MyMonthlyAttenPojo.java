/*
 * Plain mutable holder for one day's attendance entry of one student: day name, day date, status
 * text and parent route association id, all stored as strings with no validation.
 */
package com.cylatec.vts.Attendance;

public class MyMonthlyAttenPojo {

    private String dayname;
    private String daydate;
    /**
     * Nothing here constrains statusAttn; it is stored and returned exactly as given, null
     * included.
     */
    private String statusAttn;
    private String studentName;
    private String parentRouteAssociationId;

    public void setParentRouteAssociationId(String parentRouteAssociationId) {
        this.parentRouteAssociationId = parentRouteAssociationId;
    }

    public String getParentRouteAssociationId() {
        return parentRouteAssociationId;
    }

    public String getDayname() {
        return dayname;
    }

    public void setDayname(String dayname) {
        this.dayname = dayname;
    }

    public String getDaydate() {
        return daydate;
    }

    public void setDaydate(String daydate) {
        this.daydate = daydate;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStatusAttn() {
        return statusAttn;
    }

    public void setStatusAttn(String statusAttn) {
        this.statusAttn = statusAttn;
    }
}
