/*
 * Row header item holding the text the adapter binds into the row header view; the text is set at
 * construction.
 */
package com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders;

public class Rowheader {

    private String RowData;

    public Rowheader(String rowData) {
        this.RowData = rowData;
    }

    public String getRowData() {
        return RowData;
    }

    public void setRowData(String rowData) {
        this.RowData = rowData;
    }


}
