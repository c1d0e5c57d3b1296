/*
 * Fills a RecyclerView from a list of stoppage records, one row per stop, through the ViewSpeed
 * holder whose views ButterKnife fills. Each bind writes the stop time, the stop length and a
 * 1-based row number into the row. It also starts a reverse-geocode call that delivers the address
 * into the row's address view, and it hides the dotted connector on the final row.
 */
package com.cylatec.vts.XSSecureReports.StoppageReport;

import MYView.TView;

import AldeRia.StoppageReportResponse;

import Utils.DottedLine;

import app.common.DateUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.util.List;

public class StoppageAdapter extends RecyclerView.Adapter<StoppageAdapter.ViewSpeed> {
    private LayoutInflater inflater;
    private Activity activity;
    private List<StoppageReportResponse> items;
    /**
     * Size of the list captured in the constructor; only the last-row check reads it, while
     * getItemCount asks the list each time.
     */
    private int itemCount;

    public StoppageAdapter(Activity activity, List<StoppageReportResponse> items) {
        this.activity = activity;
        this.items = items;
        inflater = LayoutInflater.from(activity);
        itemCount = items.size();
    }

    @Override
    public ViewSpeed onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewSpeed(inflater.inflate(R.layout.item_speed_and_stoopage, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewSpeed holder, int position) {
        StoppageReportResponse item = items.get(position);
        
        holder.txtDeviceTime.setText(DateUtils.formatTime12AmPm(item.getStopDeviceTime()));

        AppUtils.TextResultHandler textResultHandler = new AppUtils.TextResultHandler(holder.txtDeviceAddress);

        // Every bind starts a new lookup for the row's coordinates, so a recycled row asks again
        // when it is scrolled back into view.
        AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(item.getLatitude(), item.getLongitude()),
                activity, textResultHandler);
        
        // Timediff is a count of seconds held as text; it is parsed and scaled to milliseconds, so
        // "90" becomes 90000 ms before formatting, and non-numeric text throws
        // NumberFormatException.
        String value = DateUtils.formatDurationMs(Integer.parseInt(item.getTimediff()) * 1000);

        holder.txtDistanceTravelled.setText(value);

        // the connector line is not drawn below the last stop
        if (position == itemCount - 1) {
            holder.dottedView.setVisibility(View.GONE);
        } else {
            holder.dottedView.setVisibility(View.VISIBLE);
        }

        // Row numbers start at 1: position 0 shows "1".
        holder.txtCount.setText(String.valueOf(position + 1));
    }

    class ViewSpeed extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDeviceTime)
        TView txtDeviceTime;
        @BindView(R.id.txtDistanceTravelled)
        TView txtDistanceTravelled;

        @BindView(R.id.txtDeviceAddress)
        TView txtDeviceAddress;
        @BindView(R.id.dottedView)
        DottedLine dottedView;
        @BindView(R.id.imgFirstStart)
        TView txtCount;

        public ViewSpeed(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
