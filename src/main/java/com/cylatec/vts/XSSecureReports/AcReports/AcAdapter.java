/*
 * Turns a list of AC report entries into RecyclerView rows. onCreateViewHolder inflates a row
 * layout into an ACView, whose constructor binds its text fields, and onBindViewHolder fills those
 * fields from the entry at the given position. The list passed in is stored as the same reference,
 * so its size drives getItemCount and later changes to it show only when rows are rebound.
 */
package com.cylatec.vts.XSSecureReports.AcReports;

import MYView.TView;

import AldeRia.AcReportResponse;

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

public class AcAdapter extends RecyclerView.Adapter<AcAdapter.ACView> {
    private final Activity activity;
    private final List<AcReportResponse> responses;
    private final LayoutInflater inflater;

    public AcAdapter(Activity activity, List<AcReportResponse> responses) {
        this.activity = activity;
        this.responses = responses;
        // The inflater is taken once from the activity and reused for every row.
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public ACView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while the parent's layout params
        // still apply to it.
        return new ACView(inflater.inflate(R.layout.item_ignition_reports, parent, false));
    }

    @Override
    public int getItemCount() {
        return responses.size();
    }

    @Override
    public void onBindViewHolder(ACView holder, int position) {
        AcReportResponse model = responses.get(position);
        holder.txtDeviceTime.setText(DateUtils.formatTime12AmPm(model.getStart()));
        holder.txtDeviceTimeOff.setText(DateUtils.formatTime12AmPm(model.getEnd()));
        // This view shows how long the entry lasted, not a distance. The value is formatted from
        // the millisecond difference of the entry's end and start times, with end passed first.
        holder.txtDistanceTravelled.setText(DateUtils.formatDurationMs(DateUtils.diffInMillis(model.getEnd(),model.getStart())));
        // The start and end coordinates are parsed into positions and handed to reverse geocoding.
        // Each lookup gets a handler wrapping the address view it fills, so every bind starts one
        // lookup per view.
        AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(model.getStartlatitude(),model.getStartlongitude()),activity, new AppUtils.TextResultHandler(holder.txtDeviceAddressOn));
        AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(model.getEndlatitude(),model.getEndlongitude()),activity, new AppUtils.TextResultHandler(holder.txtDeviceAddressOff));

    }

    class ACView extends RecyclerView.ViewHolder {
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

        /**
         * Binding in the constructor means every field is set before onBindViewHolder first
         * touches it.
         */
        public ACView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
