/*
 * Builds the header and cell lists a table adapter needs from three lists passed in at
 * construction. Column headers come from the variable names of the RowVariablesList entries, and
 * row headers come from the dates of the ColumnDatesList entries, so the field names run opposite
 * to their contents. Each public getter rebuilds its list on every call, with one entry per input
 * element in input order.
 */
package com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage;

import AldeRia.MonthlyReportD;

import android.content.Context;

import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.ColumnDatesList;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Columnheader;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.RowVariablesList;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Rowheader;

import java.util.ArrayList;
import java.util.List;

public class MonthlyTableModel {


    private List<RowVariablesList> columnDatesLists;
    private List<ColumnDatesList> rowVariablesLists;
    private List<MonthlyReportD> celllist;
    private Context mContext;


    /**
     * Stores the caller's lists without copying, so changes to them show up in the next getter
     * call; a null list throws once a getter runs.
     */
    MonthlyTableModel(Context mContext, List<RowVariablesList> columnDatesLists,
                      List<ColumnDatesList> rowVariablesLists, List<MonthlyReportD> celllist) {

        this.mContext = mContext;
        this.columnDatesLists = columnDatesLists;
        this.rowVariablesLists = rowVariablesLists;
        this.celllist = celllist;


    }

    private List<Rowheader> getRowHeaderlist(int size) {

        List<Rowheader> list = new ArrayList<>();
        for (int i = 0; i < rowVariablesLists.size(); i++) {

            Rowheader object = new Rowheader(rowVariablesLists.get(i).getColumnDates());
            list.add(object);
        }
        return list;
    }

    private List<Columnheader> getColumnHeaderlist() {
        List<Columnheader> list = new ArrayList<>();

        for (int i = 0; i < columnDatesLists.size(); i++) {
            Columnheader object = new Columnheader(columnDatesLists.get(i).getVariableNames());
            list.add(object);
        }
        return list;
    }


    /**
     * Each report converts itself into one row of cells through printFields, so row i of the table
     * is report i; an empty list gives no rows.
     */
    private List<List<CellModel>> getCelllist() {


        List<List<CellModel>> list = new ArrayList<>();

        for (int i = 0; i < celllist.size(); i++) {

            list.add(celllist.get(i).printFields(celllist.get(i)));

        }


        return list;
    }


    public List<Rowheader> getRowHeaderList() {
        return getRowHeaderlist(1);
    }

    public List<Columnheader> getColumnHeaderList() {
        return getColumnHeaderlist();
    }

    public List<List<CellModel>> getCellList() {
        return getCelllist();
    }


}
