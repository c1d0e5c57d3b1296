/*
 * Turns daily reports and header lists into the three lists a table needs: column headers, row
 * headers and one list of cells per report. The object stores only the lists passed in. Each
 * getter builds a new list from them on every call, so changes made to those lists after
 * construction show up in later calls.
 */
package com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage;

import AldeRia.MonthlyReportD;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.ColumnDatesList;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Columnheader;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.RowVariablesList;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Rowheader;

public class MonthlyReportTableData {
    private Context context;

    private List<RowVariablesList> columnHeaders;
    private List<ColumnDatesList> rowHeaders;
    private List<MonthlyReportD> reports;

    /**
     * Keeps the given lists by reference; none of them is copied here.
     */
    MonthlyReportTableData(Context context, List<RowVariablesList> columnheaders, List<ColumnDatesList> rowHeaders, List<MonthlyReportD> reports) {
        this.context = context;
        this.columnHeaders = columnheaders;
        this.rowHeaders = rowHeaders;
        this.reports = reports;


    }

    /**
     * One inner list per report, in report order; what each inner list holds comes from
     * MonthlyReportD.printFields.
     */
    private List<List<CellModel>> buildCells() {
        List<List<CellModel>> cells = new ArrayList<>();

        for (int i = 0; i < reports.size(); i++) {
            MonthlyReportD monthlyReportD = reports.get(i);
            // Passes the same report both as the receiver and as the argument.
            cells.add(monthlyReportD.printFields(reports.get(i)));
        }

        return cells;
    }

    private List<Columnheader> buildColumnHeaders() {
        List<Columnheader> headers = new ArrayList<>();

        for (int i = 0; i < columnHeaders.size(); i++) {
            // Each header object takes the display name straight from the matching entry, so order
            // and count follow columnHeaders.
            headers.add(new Columnheader(columnHeaders.get(i).getVariableNames()));
        }
        return headers;
    }

    private List<Rowheader> buildRowHeaders(int j) {
        List<Rowheader> rowHeaders = new ArrayList<>();

        // The local list has the same name as the field, so the field is reached through this.
        for (int i = 0; i < this.rowHeaders.size(); i++) {
            String rowHeader = this.rowHeaders.get(i).getColumnDates();
            rowHeaders.add(new Rowheader(rowHeader));
        }
        return rowHeaders;
    }

    public List<List<CellModel>> getCells() {

        return buildCells();
    }

    /**
     * Returns new Rowheader objects on each call.
     */
    public List<Rowheader> getRowHeaders() {

        return buildRowHeaders(1);
    }

    public List<Columnheader> getColumnHeaders() {
        return buildColumnHeaders();
    }
}
