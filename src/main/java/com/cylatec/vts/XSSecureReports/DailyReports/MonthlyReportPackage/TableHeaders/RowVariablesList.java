/*
 * Wraps one variable name; the table model turns each one into column header text.
 */
package com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders;

public class RowVariablesList {

    String variableNames;

    public String getVariableNames() {
        return variableNames;
    }

    public void setVariableNames(String variableNames) {
        this.variableNames = variableNames;
    }
}
