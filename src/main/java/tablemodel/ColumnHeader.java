package tablemodel;

import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Columnheader;

/**
 * Text of one report column header cell.
 */
public class ColumnHeader extends Columnheader {

    public ColumnHeader(String text) {
        super(text);
    }
}
