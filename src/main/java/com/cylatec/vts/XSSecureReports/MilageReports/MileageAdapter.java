/*
 * Shows a list of daily mileage records as rows, each with distance, fuel used, a formatted date
 * and the name of the day. RecyclerView asks onCreateViewHolder for a row, and the row's holder
 * binds its text fields. onBindViewHolder then fills them from the record at that position and
 * slides the row in the first time that position appears while scrolling down.
 */
package com.cylatec.vts.XSSecureReports.MilageReports;

import MYView.TView;

import AldeRia.MileageReportResponse;

import app.common.DateUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.util.List;

import app.util.AppUtils;

public class MileageAdapter
        extends RecyclerView.Adapter<MileageAdapter.MilageView> {

    private LayoutInflater inflater;
    private List<MileageReportResponse> reports;
    private Activity activity;
    /**
     * Highest position animated so far; -1 means none, so position 0 animates on its first bind.
     */
    private int lastAnimatedPosition = -1;

    public MileageAdapter(Activity activity, List<MileageReportResponse> reports) {
        this.reports = reports;
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
    }

    private void animateItem(View view, int position) {
        // Only positions past the highest mark animate. After rows 0 to 5 have shown, rebinding
        // row 3 while scrolling back skips the slide, while row 6 slides and becomes the new mark.
        if (position > lastAnimatedPosition) {
            AppUtils.animateSlideUp(activity, view);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public MilageView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the inflater from attaching the row itself, which RecyclerView does
        // when it places the holder.
        View view = inflater.inflate(R.layout.item_milage_report, parent, false);
        return new MilageView(view);
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    @Override
    public void onBindViewHolder(MilageView holder, int position) {

        MileageReportResponse report = reports.get(position);

        holder.txtDistanceValue.setText(report.getKm());
        holder.txtFuelValue.setText(report.getFuelconsumed());
        // The record holds only a date, so midnight is appended to give the full date-time string
        // the DateUtils helpers take; the same string yields the day name shown in txtOnlyTime.
        holder.txtOnlyDate.setText(DateUtils.formatDateTimeLong(report.getDate() + " 00:00:00"));
        holder.txtOnlyTime.setText(DateUtils.getDayName(report.getDate() + " 00:00:00"));

        animateItem(holder.itemView, position);
    }

    class MilageView extends RecyclerView.ViewHolder {

        @BindView(R.id.txtOnlyTime)
        TView txtOnlyTime;

        @BindView(R.id.txtOnlyDate)
        TView txtOnlyDate;

        @BindView(R.id.txtDistanceValue)
        TView txtDistanceValue;

        @BindView(R.id.txtFuelValue)
        TView txtFuelValue;

        public MilageView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
