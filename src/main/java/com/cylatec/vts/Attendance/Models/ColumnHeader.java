package com.cylatec.vts.Attendance.Models;

import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Columnheader;

/**
 * Text of one column header cell (a day) of the attendance grid.
 */
public class ColumnHeader extends Columnheader {

    public ColumnHeader(String headerData) {
        super(headerData);
    }

    public String getHeaderData() {
        return getColumnData();
    }
}
