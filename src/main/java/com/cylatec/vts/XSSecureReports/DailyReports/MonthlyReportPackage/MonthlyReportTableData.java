package com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage;

import AldeRia.MonthlyReportD;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import monthlytable.CellModel;

import tablemodel.ColumnHeader;
import tablemodel.ColumnTitle;
import tablemodel.RowHeader;
import tablemodel.RowTitle;

/**
 * Turns the report list and header titles into the lists the table adapter takes. Each getter
 * builds a new list on every call.
 */
public class MonthlyReportTableData {
    private Context context;

    private List<ColumnTitle> columnHeaders;
    private List<RowTitle> rowHeaders;
    private List<MonthlyReportD> reports;

    /**
     * Keeps the caller's lists without copying them. Entries added to them later appear on the
     * next getter call.
     */
    MonthlyReportTableData(Context context, List<ColumnTitle> columnheaders, List<RowTitle> rowHeaders, List<MonthlyReportD> reports) {
        this.context = context;
        this.columnHeaders = columnheaders;
        this.rowHeaders = rowHeaders;
        this.reports = reports;


    }

    private List<List<CellModel>> buildCells() {
        List<List<CellModel>> cells = new ArrayList<>();

        for (int i = 0; i < reports.size(); i++) {
            MonthlyReportD monthlyReportD = reports.get(i);
            // One cell row per report, in report order, so row i lines up with row header i.
            cells.add(monthlyReportD.printFields(reports.get(i)));
        }

        return cells;
    }

    private List<ColumnHeader> buildColumnHeaders() {
        List<ColumnHeader> headers = new ArrayList<>();

        for (int i = 0; i < columnHeaders.size(); i++) {
            // Only the title text is carried over into the header.
            headers.add(new ColumnHeader(columnHeaders.get(i).getTitle()));
        }
        return headers;
    }

    /**
     * The parameter j is not read.
     */
    private List<RowHeader> buildRowHeaders(int j) {
        List<RowHeader> rowHeaders = new ArrayList<>();

        for (int i = 0; i < this.rowHeaders.size(); i++) {
            String rowHeader = this.rowHeaders.get(i).getTitle();
            rowHeaders.add(new RowHeader(rowHeader));
        }
        return rowHeaders;
    }

    public List<List<CellModel>> getCells() {

        return buildCells();
    }

    public List<RowHeader> getRowHeaders() {

        return buildRowHeaders(1);
    }

    public List<ColumnHeader> getColumnHeaders() {
        return buildColumnHeaders();
    }
}
