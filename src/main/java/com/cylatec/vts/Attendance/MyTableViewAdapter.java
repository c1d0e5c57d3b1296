/*
 * Feeds a TableView with an attendance grid in which column headers, row headers and cells each
 * get their own inflated layout and holder. Binding copies the model's text into a TView. Cells
 * are coloured by their status, and a tap starts AttenMonthDetails with the cell's date and route
 * id. The context passed in serves as the Android Context for inflating views and starting
 * activities, and also supplies the fromMTracker flag, which is read at tap time.
 */
package com.cylatec.vts.Attendance;

import MYView.TView;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylatec.vts.Attendance.Models.Cell;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Columnheader;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Rowheader;
import com.cylatec.vts.R;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class MyTableViewAdapter extends AbstractTableAdapter<Columnheader, Rowheader, Cell> {

    private TableViewModel mTableViewModel;
    /**
     * Typed as AttendanceFramelayout rather than Context because the click handler reads its
     * fromMTracker field.
     */
    private AttendanceFramelayout context;

    public MyTableViewAdapter(AttendanceFramelayout context, TableViewModel tableViewModel) {
        super(context);
        mTableViewModel = tableViewModel;
        this.context = context;
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        // Get cell xml layout

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView that owns parent adds the view itself,
        // while inflating against parent still applies the layout's own layout params.
        View layout = layoutInflater.inflate(R.layout.attendance_cell, parent, false);


        return new MyCellViewHolder(layout);

    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Object cellItemModel, int columnPosition, int rowPosition) {


        // The casts assume the table holds Cell models and this adapter's own holders.
        // getCellstatus() must be non-null or equalsIgnoreCase throws, and "a" is treated the same
        // as "A".
        final Cell cell = (Cell) cellItemModel;
        final MyCellViewHolder viewHolder = (MyCellViewHolder) holder;


        // Absent days are shown in red on white, present days on a green circle
        if (cell.getCellstatus().equalsIgnoreCase("A")) {
            viewHolder.cell_textview.setTextColor(Color.RED);
            viewHolder.cell_textview.setBackgroundColor(Color.WHITE);
        } else {
            // Each branch sets both the text colour and the background because holders are
            // recycled. Without that, a holder reused from a present day would keep the green
            // circle when it shows an absent day, or the reverse.
            viewHolder.cell_textview.setBackground(context.getResources()
                    .getDrawable(R.drawable.green_circule));
            viewHolder.cell_textview.setTextColor(Color.WHITE);
        }
        viewHolder.cell_textview.setText(cell.getCellstatus());


        // A fresh listener is attached on every bind and replaces the previous one, so a recycled
        // holder always opens the cell it currently shows.
        viewHolder.cell_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When fromMTracker is true the details screen opens even for a null route id;
                // otherwise a tap on a cell with no route id does nothing.
                if (context.fromMTracker) {
                    Intent intent = new Intent(context, AttenMonthDetails.class);
                    intent.putExtra("date", cell.getCelldata());
                    intent.putExtra("routeAssociationId", cell.getCellrouteid());
                    intent.putExtra("isFromMTracker", true);
                    context.startActivity(intent);
                } else {
                    if (cell.getCellrouteid() != null) {
                        Intent intent = new Intent(context, AttenMonthDetails.class);
                        intent.putExtra("date", cell.getCelldata());
                        intent.putExtra("isFromMTracker", false);
                        intent.putExtra("routeAssociationId", cell.getCellrouteid());
                        context.startActivity(intent);

                    }
                }
            }
        });

    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        // Get Column Header xml Layout
        View layout = LayoutInflater.from(context).inflate(R.layout.attendance_columnheader, parent, false);


        // Create a Columnheader ViewHolder
        return new MyColumnHeaderViewHolder(layout);
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object columnHeaderItemModel, int columnPosition) {

        Columnheader columnHeader = (Columnheader) columnHeaderItemModel;
        Log.e("MSG * ", " ^^^^^^^^ " + columnHeader.getColumnData());

        // Get the holder to update column header item text
        MyColumnHeaderViewHolder columnHeaderViewHolder = (MyColumnHeaderViewHolder) holder;
        columnHeaderViewHolder.column_textview.setText(columnHeader.getColumnData());

    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {

        // Get Row Header xml Layout
        View layout = LayoutInflater.from(context).inflate(R.layout.attendance_rowheader, parent, false);


        // Create a Row Header ViewHolder
        return new MyRowHeaderViewHolder(layout);
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowHeaderItemModel, int rowPosition) {
        Rowheader rowHeaderModel = (Rowheader) rowHeaderItemModel;

        // Get the holder to update row header item text
        MyRowHeaderViewHolder rowHeaderViewHolder = (MyRowHeaderViewHolder) holder;
        rowHeaderViewHolder.row_textview.setText(rowHeaderModel.getRowData());
    }

    @Override
    public View onCreateCornerView() {
        Log.e("MSG ", " ________________ " + context);
        // Get Corner xml layout
        View corner = LayoutInflater.from(context).inflate(R.layout.attendance_corner, null);

        // Setting a click listener, even an empty one, makes the corner clickable, so taps on it
        // are consumed instead of passing to the views behind it.
        corner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return corner;
    }

    /**
     * Returning one constant for every cell means the framework only asks for MyCellViewHolder, so
     * onCreateCellViewHolder can ignore viewType. Adding a second cell layout needs a distinct
     * value here and a matching branch there.
     */
    @Override
    public int getCellItemViewType(int position) {
        // All cells use the same view type
        return 1;
    }

    @Override
    public int getColumnHeaderItemViewType(int position) {
        // All column headers use the same view type
        return 1;
    }

    @Override
    public int getRowHeaderItemViewType(int position) {
        // All row headers use the same view type
        return 1;
    }


    /**
     * Each holder looks up its TView once in the constructor, so binding only sets text and style.
     * The id must exist in the matching layout, or the field is null and binding throws.
     */
    class MyCellViewHolder extends AbstractViewHolder {

        public final TView cell_textview;


        public MyCellViewHolder(View itemView) {
            super(itemView);
            cell_textview = (TView) itemView.findViewById(R.id.cell_tv);
        }

    }

    class MyColumnHeaderViewHolder extends AbstractViewHolder {
        public final TView column_textview;

        public MyColumnHeaderViewHolder(View itemView) {
            super(itemView);

            column_textview = (TView) itemView.findViewById(R.id.columnheader_tv);
        }
    }

    class MyRowHeaderViewHolder extends AbstractViewHolder {
        public final TView row_textview;

        public MyRowHeaderViewHolder(View itemView) {
            super(itemView);

            row_textview = (TView) itemView.findViewById(R.id.rowheader_tv);
        }
    }


}
