/*
 * Plain mutable holder for three strings, celldata, cellstatus and cellrouteid, which are private
 * and so are set and read only through the setters and getters below, with no validation.
 */
package com.cylatec.vts.Attendance.Models;

public class Cell {

    private String celldata, cellstatus,cellrouteid;

    public String getCelldata() {
        return celldata;
    }

    public void setCelldata(String celldata) {
        this.celldata = celldata;
    }

    public String getCellstatus() {
        return cellstatus;
    }

    public void setCellstatus(String cellstatus) {
        this.cellstatus = cellstatus;
    }

    public String getCellrouteid() {
        return cellrouteid;
    }

    public void setCellrouteid(String cellrouteid) {
        this.cellrouteid = cellrouteid;
    }


}
