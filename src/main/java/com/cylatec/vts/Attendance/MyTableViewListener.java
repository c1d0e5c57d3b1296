/*
 * Reacts to TableView touch events. A cell tap shows a short toast with the row position, column
 * position and a route id; long presses and header taps are ignored.
 */
package com.cylatec.vts.Attendance;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.Attendance.Models.Cell;
import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.listener.ITableViewListener;

import java.util.List;

public class MyTableViewListener implements ITableViewListener {

    private Context mContext;
    private TableView mTableView;
    private List<Cell> data;

    /**
     * The Context is taken from the table view, so no separate one is needed. The data field keeps
     * the caller's list reference, not a copy, so later changes to that list are seen here.
     */
    public MyTableViewListener(TableView p_nTableView, List<Cell> data) {
        this.mContext = p_nTableView.getContext();
        this.mTableView = p_nTableView;
        this.data = data;
    }

    @Override
    public void onCellClicked(RecyclerView.ViewHolder p_nCellView, int p_nXPosition, int p_nYPosition) {

        // s comes from the first element of data no matter which cell was tapped. It stays null
        // when data is empty, and the toast then prints "null".
        String s = null;
        if(data.size()>0){
             s = data.get(0).getCellrouteid();
        }



        Toast.makeText(mContext, " MSG * " + p_nYPosition + " - " + p_nXPosition + " = " + s,
                Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder p_nCellView, int p_nXPosition, int p_nYPosition) {
    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder p_nColumnHeaderView, int p_nXPosition) {
    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder p_nColumnHeaderView, int p_nXPosition) {
    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder p_nRowHeaderView, int p_nYPosition) {
    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder p_nRowHeaderView, int p_nYPosition) {
    }

}
