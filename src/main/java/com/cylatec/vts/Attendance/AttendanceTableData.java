/*
 * Turns a month's days, row titles and per-category attendance into the three lists a table
 * adapter needs: column headers, row headers and a grid of cells. The constructor stores the given
 * lists by reference, and each getter rebuilds its list from them on every call. Cell rows start
 * as a copy of the day list. Wherever a category's attendance string equals a day's day-of-month
 * text, a new present cell replaces the default.
 */
package com.cylatec.vts.Attendance;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import attendance.tracker.ElementAttendance;

import attendance.tracker.AttendanceDay;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Columnheader;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Rowheader;

import rows.AttendanceRow;

public class AttendanceTableData {

    private final Context context;

    /**
     * Days in date order, each with a yyyy-MM-dd date; their count sets the number of columns, and
     * each entry is the default cell for its position.
     */
    private final List<AttendanceDay> dayHeaders;
    private final List<AttendanceRow> rowData;
    List<ElementAttendance> categories;

    AttendanceTableData(Context context, List<AttendanceDay> dayHeaders, List<AttendanceRow> rowData, List<ElementAttendance> categories) {
        this.context = context;
        this.dayHeaders = dayHeaders;
        this.rowData = rowData;
        this.categories = categories;
    }

    private List<Columnheader> createDayHeaders() {

        List<Columnheader> day_header = new ArrayList<>();
        int l = dayHeaders.size();
        for(int i=0; i<l; i++) {
            // Takes the third dash-separated part of the date, so a date ending in "-07" gives the
            // header "07"; a date with fewer than two dashes would throw.
            day_header.add( new Columnheader(dayHeaders.get(i).getDate().split("-")[2]) );
        }
        return day_header;
    }

    private List<List<AttendanceDay>> buildCellRows() {

        List<List<AttendanceDay>> cellRows = new ArrayList<>();
        int l = dayHeaders.size();
        // one row per category; days with recorded attendance are marked present
        int m = rowData.size();
        for(int i=0; i<m; i++) {
            // Shallow copy: unmatched positions keep sharing the original day objects, while
            // matched positions get a new object, so dayHeaders itself is never changed.
            List<AttendanceDay> dayList = new ArrayList<>(dayHeaders);
            // Row i reads the category at the same index i, so categories needs at least as many
            // entries as rowData.
            List<String> dateAttendance = categories.get(i).getAttendance();
            if( dateAttendance != null && dateAttendance.size() != 0) {
                for(int j=0; j<l; j++) {
                    for(String attendance : dateAttendance){
                        // Whole-text match ignoring case, so an attendance value of "07" marks the
                        // column whose date ends in "-07"; the break stops scanning that
                        // category's strings once the day is filled.
                        if(dayHeaders.get(j).getDate().split("-")[2].equalsIgnoreCase(attendance)) {

                            AttendanceDay attendanceCell = new AttendanceDay();
                            attendanceCell.setDate( dayHeaders.get(j).getDate() );
                            attendanceCell.setStatus("P");
                            attendanceCell.setRouteAssociationId(categories.get(i).getElementId() );
                            dayList.set( j, attendanceCell );
                            break;
                        }
                    }
                }
            }
            cellRows.add(dayList);
        }
        return cellRows;
    }


    /**
     * Builds the attendance cell rows, one per category.
     */
    public List<List<AttendanceDay>> getCellRows() {

        return buildCellRows();
    }

    /**
     * Builds the column headers, one per day of the month.
     */
    public List<Columnheader> getDayHeaders() {

        return createDayHeaders();
    }

    /**
     * Builds the row headers from the row titles.
     */
    public List<Rowheader> getRowHeaders() {

        return buildRowHeaders( 1 );
    }

    public List<Rowheader> buildRowHeaders(int c) {
        List<String> rowDate = new ArrayList<>();
        int l = rowData.size();
        for(int i=0; i<l; i++) {
            // Titles are taken in rowData order, so row header i lines up with cell row i from
            // buildCellRows.
            rowDate.add(rowData.get(i).getTitle());
        }
        List<Rowheader> rowHeaders = new ArrayList<>();
        for(int i=0; i<rowDate.size(); i++) {

            Rowheader rowHeader = new Rowheader(rowDate.get(i));
            rowHeaders.add(rowHeader);
        }

        return rowHeaders;
    }
}
