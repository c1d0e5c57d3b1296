package model;

import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Columnheader;

/**
 * Text of one attendance column header cell.
 */
public class ColumnHeaderItem extends Columnheader {

    public ColumnHeaderItem(String text) {
        super(text);
    }

    public String getText() {
        return getColumnData();
    }
}
