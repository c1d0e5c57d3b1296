/*
 * Displays the monthly report in a TableView by creating and binding views for cells, column
 * headers, row headers and the corner. Each area inflates its own layout and wraps the single
 * TView inside it in a holder that is looked up once, at creation. Cell items are CellModel
 * objects. The values START, END and SPEED start an asynchronous reverse geocode of the cell's
 * coordinate into the text view, and any other value is shown as is. All three view-type methods
 * return 1, so each area uses one holder kind.
 */
package com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage;

import MYView.TView;

import AldeRia.MonthlyReportD;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylatec.vts.R;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Columnheader;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Rowheader;
import app.util.AppUtils;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class MonthlyTableAdapter extends AbstractTableAdapter<Columnheader, Rowheader, MonthlyReportD> {


    /**
     * Supplies the inflater for every layout and the context for address lookups.
     */
    private Context context;
    private MonthlyTableModel monthlyTableModel;

    public MonthlyTableAdapter(Context context, MonthlyTableModel model) {
        super(context);
        monthlyTableModel = model;
        this.context = context;

    }


    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false gives the layout its parameters and leaves
        // attaching the view to the recycler.
        View layout = layoutInflater.inflate(R.layout.monthly_cell, parent, false);

        return new MyCellViewHolder(layout);
    }


    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, final Object cellItemModel, final int columnPosition, int rowPosition) {


        // Items must be CellModel objects or this cast throws; a null item leaves the holder
        // showing whatever it last held.
        CellModel cell = (CellModel) cellItemModel;

        MyCellViewHolder viewHolder = (MyCellViewHolder) holder;

        if (cell != null) {


            // A cell whose value is null throws NullPointerException at this string switch.
            switch (cell.value) {

                // The three markers share one branch; the handler bound to this text view writes
                // the address in when the lookup finishes.
                case "START":
                case "END":
                case "SPEED":

                    // Location cells are resolved to an address asynchronously
                    AppUtils.reverseGeocodeToText(cell.start, context, new AppUtils.TextResultHandler(viewHolder.cell_textview));

                    break;

                default:
                    // Drops the tag of a lookup still pending for this recycled cell.
                    viewHolder.cell_textview.setTag(null);
                    viewHolder.cell_textview.setText(cell.value);

                    break;

            }

        }


    }

    class MyCellViewHolder extends AbstractViewHolder {

        public final TView cell_textview;

        public MyCellViewHolder(View itemView) {
            super(itemView);
            // The cast requires the monthlycell_tv view in the monthly_cell layout to be a TView.
            cell_textview = (TView) itemView.findViewById(R.id.monthlycell_tv);
        }
    }


    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.monthly_columnheader, parent, false);

        return new MyColumnHeaderViewHolderr(layout);
    }


    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object columnHeaderItemModel, final int columnPosition) {

        // These casts assume the item is a Columnheader and the holder came from
        // onCreateColumnHeaderViewHolder.
        Columnheader columnHeader = (Columnheader) columnHeaderItemModel;
        MyColumnHeaderViewHolderr viewHolder = (MyColumnHeaderViewHolderr) holder;
        viewHolder.column_textview.setText(columnHeader.getColumnData());
    }

    class MyColumnHeaderViewHolderr extends AbstractViewHolder {

        public final TView column_textview;

        public MyColumnHeaderViewHolderr(View itemView) {
            super(itemView);
            column_textview = (TView) itemView.findViewById(R.id.monthlycolumnheader_tv);

        }
    }


    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.monthly_rowheader, parent, false);

        return new MyRowHeaderViewHolder(layout);
    }


    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowHeaderItemModel, final int rowPosition) {


        // Row header items must be Rowheader objects; any other type makes this cast throw.
        Rowheader rowHeader = (Rowheader) rowHeaderItemModel;

        // Get Row Header xml object
        MyRowHeaderViewHolder viewHolder = (MyRowHeaderViewHolder) holder;

        viewHolder.row_textview.setText(rowHeader.getRowData());


    }

    class MyRowHeaderViewHolder extends AbstractViewHolder {

        public final TView row_textview;

        public MyRowHeaderViewHolder(View itemView) {
            super(itemView);
            row_textview = (TView) itemView.findViewById(R.id.monthlyrowheader_tv);
        }
    }

    @Override
    public View onCreateCornerView() {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without a parent, so layout parameters on the root of monthly_corner are not
        // applied.
        View layout = layoutInflater.inflate(R.layout.monthly_corner, null);

        // Setting even an empty listener makes the corner clickable, so taps on it are consumed
        // rather than passed to views beneath.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return layout;
    }


    /**
     * The column argument is ignored; a constant type means every cell reuses the same holder
     * kind.
     */
    @Override
    public int getCellItemViewType(int column) {

        return 1;
    }

    @Override
    public int getColumnHeaderItemViewType(int position) {

        return 1;
    }

    @Override
    public int getRowHeaderItemViewType(int position) {

        return 1;
    }


}
