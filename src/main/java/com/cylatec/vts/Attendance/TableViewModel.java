/*
 * Turns a shared list of dated cells, a list of student names and a list of per-student attendance
 * records into the three lists a TableView needs. These are one column header per date, one row
 * header per student, and one row of cells per student. The rows are index-aligned, so the j-th
 * name, the j-th attendance record and the j-th cell row all describe the same student.
 */
package com.cylatec.vts.Attendance;

import android.content.Context;

import com.cylatec.vts.Attendance.Models.Cell;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Columnheader;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Rowheader;
import com.cylatec.vts.Attendance.ModelsStudenData.StudentNamePojo;

import java.util.ArrayList;
import java.util.List;

public class TableViewModel {

    private Context mContext;
    private List<Cell> datelist;
    List<PojoMonthlyAttendanceD> presentDatesList;
    private List<StudentNamePojo> namelist;

    TableViewModel(Context context, List<Cell> cellList,List<StudentNamePojo> namelist,List<PojoMonthlyAttendanceD> presentDatesList) {
        this.mContext = context;
        datelist = cellList;
        this.namelist = namelist ;
        this.presentDatesList = presentDatesList;
    }




    private List<Columnheader> getRandomColumnHeaderList() {

        List<Columnheader> list = new ArrayList<>();
        for (int i = 0; i <datelist.size() ; i++) {
            // The header is the third dash-separated piece of celldata, so a value "a-b-07" gives
            // "07". A value with fewer than two dashes throws ArrayIndexOutOfBoundsException.
            String date = datelist.get(i).getCelldata().split("-")[2];
            list.add(new Columnheader(date));
        }


        return list;
    }

    /**
     * Builds one row of cells per student, starting from the date list and
     * replacing each day found in the student's attendance with a present cell.
     */
    private List<List<Cell>> getSimpleCellList() {
        List<List<Cell>> list = new ArrayList<>();

        int daylist = datelist.size();
        int nLength = namelist.size();

            for (int j = 0; j < nLength; ++j) {


                // Each row starts as a copy of the date list that shares its Cell objects, so days
                // without attendance show the date list's own cells. Only the slots that get
                // replaced receive new Cell objects.
                List<Cell> singlelist = new ArrayList<>(datelist);
                // presentDatesList needs at least as many entries as namelist, or get(j) throws
                // IndexOutOfBoundsException.
                List<String>  attendance = presentDatesList.get(j).getAttendance();
                if(attendance!= null && attendance.size() != 0){
                    for (int k = 0; k <daylist ; k++) {

                            for (String data:attendance) {


                                // An attendance entry must match the day text exactly, apart from
                                // case. For example, "07" marks the cell at "a-b-07" present, but
                                // "7" matches nothing. The break stops the search after the first
                                // match for that day.
                                if (datelist.get(k).getCelldata().split("-")[2]
                                        .equalsIgnoreCase(data)){

                                    Cell cell = new Cell();
                                    cell.setCelldata(datelist.get(k).getCelldata());
                                    cell.setCellstatus("P");
                                    // The record's element id becomes the cell's route id, which
                                    // the adapter passes on to the details screen when the cell is
                                    // tapped.
                                    cell.setCellrouteid(presentDatesList.get(j).getElementID());
                                    singlelist.set(k,cell);
                                    break;

                                }


                            }

                    }
                    list.add(singlelist);
                }else {
                    list.add(singlelist);
                }
            }

        return list;
    }
    public List<List<Cell>> getCellList() {
        return getSimpleCellList();
    }

    public List<Rowheader> getRowHeaderList() {
        return getSimpleRowHeaderList(1);
    }

    public List<Columnheader> getColumnHeaderList() {
        return getRandomColumnHeaderList();
    }

    public List<Rowheader> getSimpleRowHeaderList(int startIndex) {

        List<String> list = new ArrayList<>();

        for (int i = 0; i <namelist.size() ; i++) {
            list.add(namelist.get(i).getStudentName());
        }


        List<Rowheader> simpleList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Rowheader rowHeader = new Rowheader(list.get(i));
            simpleList.add(rowHeader);
        }

        return simpleList;
    }


}
