package tablemodel;

import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Rowheader;

/**
 * Text of one report row header cell.
 */
public class RowHeader extends Rowheader {

    public RowHeader(String text) {
        super(text);
    }
}
