/*
 * Binds attendance data into a scrollable table of column headers, row headers and one cell per
 * AttendanceDay, all inflated through the host screen. Each cell is coloured from its status. When
 * tapped, a cell starts AttenMonthDetails with its date and route association id. The host's
 * fromMTracker flag decides whether a cell without a route id can open it and which isFromMTracker
 * extra is sent. Header and cell items arrive as plain Objects and are cast to Columnheader,
 * Rowheader and AttendanceDay, so the data given to the table must use those types.
 */
package attendance.tracker;

import MYView.TView;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylatec.vts.Attendance.AttenMonthDetails;
import com.cylatec.vts.Attendance.AttendanceFramelayout;
import com.cylatec.vts.Attendance.AttendanceTableData;
import com.cylatec.vts.R;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Columnheader;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Rowheader;

public class AttendanceGridAdapter extends AbstractTableAdapter<Columnheader, Rowheader, AttendanceDay> {

    private final AttendanceTableData listener;
    /**
     * Serves as the Context for inflation, resources and startActivity, and its fromMTracker field
     * selects how cells react to taps.
     */
    private final AttendanceFramelayout host;

    public AttendanceGridAdapter(AttendanceFramelayout host, AttendanceTableData listener) {
        super(host);
        this.listener = listener;
        this.host = host;
    }

    /**
     * Every column header uses the same view type, so one holder kind is created and recycled for
     * all columns; row headers and cells below do the same.
     */
    @Override
    public int getColumnHeaderItemViewType(int column) {
        return 1;
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object item, int column) {
        Columnheader columnHeaderItem = (Columnheader) item;

        Log.e("MSG * ", " ^^^^^^^^ " + columnHeaderItem.getColumnData());
        ((ColumnHeaderViewHolder) holder).columnHeaderText.setText(columnHeaderItem.getColumnData());
    }

    @Override
    public int getRowHeaderItemViewType(int row) {
        return 1;
    }

    @Override
    public int getCellItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object item, int row) {
        Rowheader rowHeaderItem = (Rowheader) item;
        ((RowHeaderViewHolder) holder).rowHeaderText.setText(rowHeaderItem.getRowData());
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the cell the parent's layout params
        // while the table adds the view itself.
        View rowHeaderView = LayoutInflater.from(host).inflate(R.layout.attendance_cell, parent, false);
        return new CellViewHolder(rowHeaderView);
    }


    @Override
    public View onCreateCornerView() {
        Log.e("MSG ", " ________________ " + host);
        // The corner is inflated without a parent, so layout attributes on its root element are
        // not turned into layout parameters at inflation.
        View theCornerView = LayoutInflater.from(host).inflate(R.layout.attendance_corner, null);
        theCornerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return theCornerView;
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View columnHeaderView = LayoutInflater.from(host).inflate(R.layout.attendance_columnheader, parent, false);
        return new ColumnHeaderViewHolder(columnHeaderView);
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        View rowHeaderView = LayoutInflater.from(host).inflate(R.layout.attendance_rowheader, parent, false);
        return new RowHeaderViewHolder(rowHeaderView);
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Object item, int row, int column) {
        AttendanceDay cellItem = (AttendanceDay) item;
        CellViewHolder cellViewHolder = ((CellViewHolder) holder);

        // Status "A", in any case, gets red text on a white background; every other status, such
        // as "P", gets white text on the green circle drawable. Each branch sets both text colour
        // and background, so a recycled holder keeps no earlier styling. status must be non-null
        // since equalsIgnoreCase is called on it.
        if (cellItem.getStatus().equalsIgnoreCase("A")) {
            cellViewHolder.cellText.setTextColor(Color.RED);
            cellViewHolder.cellText.setBackgroundColor(Color.WHITE);

        } else {
            cellViewHolder.cellText.setBackground(host.getResources().getDrawable(R.drawable.green_circule));
            cellViewHolder.cellText.setTextColor(Color.WHITE);
        }
        cellViewHolder.cellText.setText(cellItem.getStatus());

        // A new listener is attached on each bind and captures this cell's item, so a recycled
        // holder opens the item it currently shows.
        cellViewHolder.cellText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i;
                // In tracker mode every cell opens the detail screen, even with a null route id;
                // otherwise a cell without a route id does nothing. Both branches send the same
                // three extras and differ only in the isFromMTracker value.
                if (host.fromMTracker) {
                    i = new Intent(host, AttenMonthDetails.class);
                    i.putExtra("date", cellItem.getDate());
                    i.putExtra("routeAssociationId", cellItem.getRouteAssociationId());
                    i.putExtra("isFromMTracker", true);
                } else {

                    if (cellItem.getRouteAssociationId() == null)
                        return;
                    i = new Intent(host, AttenMonthDetails.class);
                    i.putExtra("date", cellItem.getDate());
                    i.putExtra("isFromMTracker", false);
                    i.putExtra("routeAssociationId", cellItem.getRouteAssociationId());
                }
                host.startActivity(i);
            }
        });
    }

    /**
     * Holds the cell's text view from attendance_cell, looked up once per inflated view.
     */
    class CellViewHolder extends AbstractViewHolder {

        public final TView cellText;

        public CellViewHolder(View itemView) {
            super(itemView);

            cellText = (TView) itemView.findViewById(R.id.cell_tv);
        }

    }


    /***
     * Here's the ViewHolder class for the column header item. We suppose that each column item view is composed of a simple text view.
     */
    class ColumnHeaderViewHolder extends AbstractViewHolder {

        public final TView columnHeaderText;

        /*** Binds the ViewHolder's views.
         * In onBind*ViewHolder methods we can set the actual header item values. */
        public ColumnHeaderViewHolder(View itemView) {
            super(itemView);

            columnHeaderText = (TView) itemView.findViewById(R.id.columnheader_tv);
        }
    }

    /*** Here's the ViewHolder class for the row header item. We suppose that each row item view is composed of a simple text view. */
    class RowHeaderViewHolder extends AbstractViewHolder {

        public final TView rowHeaderText;

        /*** Binds the ViewHolder's views.
         * In onBind*ViewHolder methods we can set the actual header item values. */
        public RowHeaderViewHolder(View itemView) {
            super(itemView);

            rowHeaderText = (TView) itemView.findViewById(R.id.rowheader_tv);
        }
    }


}
