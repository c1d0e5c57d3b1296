package com.cylatec.vts.Attendance.Models;

import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Rowheader;

/**
 * Text of one row header cell (a student) of the attendance grid.
 */
public class RowHeader extends Rowheader {

    public RowHeader(String data) {
        super(data);
    }

    public String getData() {
        return getRowData();
    }
}
