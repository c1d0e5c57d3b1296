/*
 * Wraps one date string; the table model turns each one into a row header, despite the class name.
 */
package com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders;

public class ColumnDatesList {

    String columnDates;

    public String getColumnDates() {
        return columnDates;
    }

    public void setColumnDates(String columnDates) {
        this.columnDates = columnDates;
    }
}
