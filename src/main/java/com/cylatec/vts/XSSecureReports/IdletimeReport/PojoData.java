package com.cylatec.vts.XSSecureReports.IdletimeReport;

import report.ReportItem;

/**
 * One idle period of PojoHeader. The rows have the same keys as the idle report items, so the
 * fields are inherited.
 */
public class PojoData extends ReportItem {
}
