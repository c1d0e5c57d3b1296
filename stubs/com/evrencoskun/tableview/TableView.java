// Stand-in for TableView (com.evrencoskun.tableview), which no registry serves here.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.List;

/**
 * Shows the adapter's table: the corner view and the column headers on the first row, then one
 * row per row header with its cells, scrollable both ways.
 */
public class TableView extends FrameLayout {

    private AbstractTableAdapter mAdapter;
    private LinearLayout mTable;

    public TableView(Context context) {
        super(context);
        initialize();
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * All parts sit in one pair of scroll views, so the column and row headers scroll away with
     * the cells; the library keeps the headers in place and shows headers and cells in separate
     * RecyclerViews.
     */
    private void initialize() {
        ScrollView vertical = new ScrollView(getContext());
        HorizontalScrollView horizontal = new HorizontalScrollView(getContext());
        mTable = new LinearLayout(getContext());
        mTable.setOrientation(LinearLayout.VERTICAL);
        horizontal.addView(mTable, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        vertical.addView(horizontal, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(vertical, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(AbstractTableAdapter adapter) {
        mAdapter = adapter;
        mAdapter.setTableView(this);
        rebuild();
    }

    /**
     * No listener can be set on this stub, so an ITableViewListener is never told of clicks; the
     * library takes one through setTableViewListener.
     */
    public AbstractTableAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Makes and binds a view for every header and cell of the adapter.
     */
    public void rebuild() {
        // Every view is made and bound anew on each rebuild and none is reused, whereas the
        // library binds holders only for cells on screen and recycles them.
        mTable.removeAllViews();
        if (mAdapter == null) {
            return;
        }
        List<?> columnHeaders = mAdapter.getColumnHeaderItems();
        List<?> rowHeaders = mAdapter.getRowHeaderItems();
        List<? extends List<?>> cells = mAdapter.getCellItems();

        LinearLayout headerRow = newRow();
        View corner = mAdapter.onCreateCornerView();
        if (corner != null) {
            headerRow.addView(corner);
        }
        for (int column = 0; column < columnHeaders.size(); column++) {
            AbstractViewHolder holder = mAdapter.onCreateColumnHeaderViewHolder(headerRow, mAdapter.getColumnHeaderItemViewType(column));
            mAdapter.onBindColumnHeaderViewHolder(holder, columnHeaders.get(column), column);
            headerRow.addView(holder.itemView);
        }
        mTable.addView(headerRow);

        int rowCount = Math.max(rowHeaders.size(), cells.size());
        for (int row = 0; row < rowCount; row++) {
            LinearLayout tableRow = newRow();
            if (row < rowHeaders.size()) {
                AbstractViewHolder holder = mAdapter.onCreateRowHeaderViewHolder(tableRow, mAdapter.getRowHeaderItemViewType(row));
                mAdapter.onBindRowHeaderViewHolder(holder, rowHeaders.get(row), row);
                tableRow.addView(holder.itemView);
            }
            List<?> rowCells = row < cells.size() ? cells.get(row) : null;
            for (int column = 0; rowCells != null && column < rowCells.size(); column++) {
                AbstractViewHolder holder = mAdapter.onCreateCellViewHolder(tableRow, mAdapter.getCellItemViewType(column));
                mAdapter.onBindCellViewHolder(holder, rowCells.get(column), column, row);
                tableRow.addView(holder.itemView);
            }
            mTable.addView(tableRow);
        }
        alignColumns();
    }

    /**
     * Gives every view of a column the width of the column's widest view.
     */
    private void alignColumns() {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int columns = 0;
        for (int r = 0; r < mTable.getChildCount(); r++) {
            columns = Math.max(columns, ((ViewGroup) mTable.getChildAt(r)).getChildCount());
        }
        for (int c = 0; c < columns; c++) {
            int width = 0;
            for (int r = 0; r < mTable.getChildCount(); r++) {
                ViewGroup row = (ViewGroup) mTable.getChildAt(r);
                if (c < row.getChildCount()) {
                    row.getChildAt(c).measure(unspecified, unspecified);
                    width = Math.max(width, row.getChildAt(c).getMeasuredWidth());
                }
            }
            for (int r = 0; r < mTable.getChildCount(); r++) {
                ViewGroup row = (ViewGroup) mTable.getChildAt(r);
                if (c < row.getChildCount()) {
                    View v = row.getChildAt(c);
                    ViewGroup.LayoutParams lp = v.getLayoutParams();
                    if (lp == null) {
                        lp = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    lp.width = width;
                    v.setLayoutParams(lp);
                }
            }
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }
}
