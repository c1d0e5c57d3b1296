/*
 * Feeds a list of report items to a recycler view as idle-time rows. onCreateViewHolder inflates
 * the row layout into an IgnitionView, whose constructor binds its text views. onBindViewHolder
 * then fills those views from the item at the given position. The activity passed in supplies both
 * the inflater and the context for reverse geocoding.
 */
package com.cylatec.vts.XSSecureReports.IdletimeReport;

import MYView.TView;

import app.common.DateUtils;
import app.util.AppUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.util.List;

import report.ReportItem;

public class IdletimeAdapter extends RecyclerView.Adapter<IdletimeAdapter.IgnitionView> {
    private LayoutInflater inflater;
    private List<ReportItem> items;
    private Activity activity;

    IdletimeAdapter(Activity activity, List<ReportItem> items) {
        this.activity = activity;
        this.items = items;
        // Created once from the activity and reused for every row.
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public IgnitionView onCreateViewHolder(ViewGroup parent, int viewType) {
        // false keeps the new row detached, since RecyclerView attaches it itself; parent still
        // supplies the layout params.
        return new IgnitionView(inflater.inflate(R.layout.item_ignition_reports, parent, false));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list handed in, so the adapter shows exactly as many rows as
        // the response data holds.
        return items.size();
    }

    @Override
    public void onBindViewHolder(IgnitionView holder, int position) {
        ReportItem reportItem = items.get(position);
        holder.txtDeviceTime.setText(DateUtils.formatTime12AmPm(reportItem.getStartTime()));
        holder.txtDeviceTimeOff.setText(DateUtils.formatTime12AmPm(reportItem.getEndTime()));
        // Concatenating an empty string turns the numeric distance into text.
        holder.txtDistanceTravelled.setText(reportItem.getDistanceTravelled() + "");
        // The address text views are filled through reverse geocoding of the parsed coordinates,
        // each call with a handler that wraps its own target view.
        AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(reportItem.getLatitude(), reportItem.getLongitude()), activity, new AppUtils.TextResultHandler(holder.txtDeviceAddressOn));
        AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(reportItem.getLatitude(), reportItem.getLongitude()), activity, new AppUtils.TextResultHandler(holder.txtDeviceAddressOff));

    }

    class IgnitionView extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDeviceTime)
        TView txtDeviceTime;
        @BindView(R.id.txtDeviceTimeOff)
        TView txtDeviceTimeOff;
        @BindView(R.id.txtDistanceTravelled)
        TView txtDistanceTravelled;
        @BindView(R.id.txtDeviceAddressOn)
        TView txtDeviceAddressOn;
        @BindView(R.id.txtDeviceAddressOff)
        TView txtDeviceAddressOff;

        IgnitionView(View itemView) {
            super(itemView);
            // Fills the annotated fields from this row's view through the generated IgnitionView
            // binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
