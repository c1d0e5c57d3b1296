/*
 * Feeds a list of ignition records into a RecyclerView, with one item_ignition_reports row per
 * record. onCreateViewHolder inflates a row, and IgnitionView binds its text views.
 * onBindViewHolder fills in the on and off times, the time between them, and addresses for the
 * start and end coordinates. The list passed to the constructor is used as it is for both the
 * count and the rows.
 */
package com.cylatec.vts.XSSecureReports.Ignition;

import MYView.TView;

import AldeRia.IgnitionReportResponse;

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

public class IgnitionReportAdapter extends RecyclerView.Adapter<IgnitionReportAdapter.IgnitionView> {
    private Activity activity;
    private List<IgnitionReportResponse> reports;
    private LayoutInflater inflater;

    IgnitionReportAdapter(Activity activity, List<IgnitionReportResponse> reports) {
        this.activity = activity;
        this.reports = reports;
        // The inflater is taken once from the activity and reused for every row.
        inflater = LayoutInflater.from(this.activity);

    }

    @Override
    public IgnitionView onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve.
        return new IgnitionView(inflater.inflate(R.layout.item_ignition_reports, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    @Override
    public void onBindViewHolder(final IgnitionView viewHolder, final int i) {
        final IgnitionReportResponse model = reports.get(i);
        viewHolder.txtDeviceTime.setText(DateUtils.formatTime12AmPm(model.getStart()));
        viewHolder.txtDeviceTimeOff.setText(DateUtils.formatTime12AmPm(model.getEnd()));
        // The view bound as txtDistanceTravelled shows a duration: the end minus the start in
        // milliseconds, formatted by formatDurationMs, so 10:00 to 10:45 gives 2,700,000 ms.
        viewHolder.txtDistanceTravelled.setText(DateUtils.formatDurationMs(DateUtils.diffInMillis(model.getEnd(), model.getStart())));
        // The start and end coordinates are parsed into a LatLng and passed to
        // reverseGeocodeToText with a handler built around the on or the off address view, which
        // receives the resulting text.
        AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(model.getStartlatitude(), model.getStartlongitude()), activity, new AppUtils.TextResultHandler(viewHolder.txtDeviceAddressOn));
        AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(model.getEndlatitude(), model.getEndlongitude()), activity, new AppUtils.TextResultHandler(viewHolder.txtDeviceAddressOff));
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

        IgnitionView(View i) {
            super(i);
            // Binding happens in the holder's constructor, so every field is set before
            // onBindViewHolder uses it.
            ButterKnife.bind(this, i);
        }
    }
}
