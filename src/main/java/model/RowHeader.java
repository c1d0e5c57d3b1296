package model;

import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Rowheader;

/**
 * Text of one attendance row header cell.
 */
public class RowHeader extends Rowheader {

    public RowHeader(String text) {
        super(text);
    }

    public String getText() {
        return getRowData();
    }
}
