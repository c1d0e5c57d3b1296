/*
 * Column header item holding the text the adapter binds into a column header view; the text is set
 * at construction and can be replaced.
 */
package com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders;

public class Columnheader {

    private String ColumnData;

    public Columnheader(String columnData) {
        this.ColumnData = columnData;
    }

    public String getColumnData() {
        return ColumnData;
    }

    public void setColumnData(String columnData) {
        this.ColumnData = columnData;
    }


}
