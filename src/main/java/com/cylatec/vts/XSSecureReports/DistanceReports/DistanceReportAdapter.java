/*
 * Shows one list row per distance record for a RecyclerView. Each row has start and end times, the
 * distance travelled, the time between start and end, and start and end addresses. Addresses come
 * from reverse-geocoding each record's coordinates, and the result is sent to the row's text view.
 * The adapter holds the list it was given and never changes it.
 */
package com.cylatec.vts.XSSecureReports.DistanceReports;

import MYView.TView;

import AldeRia.DistanceReportResponse;

import Utils.DottedLine;

import app.common.DateUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.util.List;

import app.util.AppUtils;

public class DistanceReportAdapter extends RecyclerView.Adapter<DistanceReportAdapter.DistanceView> {

    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly, so it must not be
     * null.
     */
    private List<DistanceReportResponse> reports;

    public DistanceReportAdapter(Activity activity, List<DistanceReportResponse> reports) {
        this.activity = activity;
        this.reports = reports;
        // Built once from the activity and reused for every row.
        inflater = LayoutInflater.from(activity);

    }

    @Override
    public DistanceReportAdapter.DistanceView onCreateViewHolder(ViewGroup parent, int viewType) {
        // false leaves the new row unattached, because RecyclerView adds it to the parent itself.
        return new DistanceReportAdapter.DistanceView(inflater.inflate(R.layout.item_distance_report, parent, false));
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    @Override
    public long getItemId(int position) {
        // Falls back to the RecyclerView default, which gives no stable ids.
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(DistanceReportAdapter.DistanceView holder, int position) {

        DistanceReportResponse report = reports.get(position);

        holder.txtDeviceTime.setText(DateUtils.formatTime12AmPm(report.getStart()));
        holder.txtDeviceTime2.setText(DateUtils.formatTime12AmPm(report.getEnd()));
        // Every minus sign is removed from the server value, so "-12.5" shows as "12.5 km
        // Travelled".
        holder.txtDistanceTravelled.setText(report.getDistancetravlled().replace("-","") + " km Travelled");

        // End is passed before start; the difference is turned into readable text on the next
        // line.
        long timeTaken = DateUtils.diffInMillis(report.getEnd(), report.getStart());
        holder.txtTimeTaken.setText(DateUtils.formatDurationMs(timeTaken));

        // A recycled view still holds the previous trip's addresses, so both are cleared and
        // looked up again.
        holder.txtDeviceAddress1.setText("");
        holder.txtDeviceAddress2.setText("");
        // The views were cleared just above, so both strings are empty when they are read here.
        String sAddress = holder.txtDeviceAddress1.getText().toString().trim();
        String eAddress = holder.txtDeviceAddress2.getText().toString().trim();

        // resolve addresses only when the views don't show one yet
        if (!AppUtils.isNonEmpty(sAddress)) {
            // The TextResultHandler is given the start-address view, so the lookup result goes to
            // this row's first address field.
            AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(report.getStartlatitude(), report.getStartlongitude()), activity,
                    new AppUtils.TextResultHandler(holder.txtDeviceAddress1));
        }

        if (!AppUtils.isNonEmpty(eAddress)) {
            // Same lookup for the end coordinates, aimed at the second address field.
            AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(report.getEndlatitude(), report.getEndlongitude()), activity,
                    new AppUtils.TextResultHandler(holder.txtDeviceAddress2));
        }



    }

    /**
     * Holds one row's views; ButterKnife fills the fields below from the inflated row in the
     * constructor.
     */
    class DistanceView extends RecyclerView.ViewHolder {

        @BindView(R.id.dottedView)
        DottedLine dottedView;
        @BindView(R.id.imgFirstStart)
        AppCompatImageView imgFirstStart;
        @BindView(R.id.imgLastStop)
        AppCompatImageView imgLastStop;
        @BindView(R.id.txtDeviceTime)
        TView txtDeviceTime;
        @BindView(R.id.txtDeviceAddress1)
        TView txtDeviceAddress1;
        @BindView(R.id.txtDistanceTravelled)
        TView txtDistanceTravelled;
        @BindView(R.id.txtTimeTaken)
        TView txtTimeTaken;
        @BindView(R.id.txtDeviceAddress2)
        TView txtDeviceAddress2;
        @BindView(R.id.txtDeviceTime2)
        TView txtDeviceTime2;

        public DistanceView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
