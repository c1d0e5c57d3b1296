/*
 * Shows one row per speed record in a RecyclerView: the time of the reading, the place looked up
 * from its coordinates, the speed in km/h and a row number counted from one. The list passed in is
 * stored as is, not copied. getItemCount reads its size on each call, so records the owner appends
 * show up after it calls notifyDataSetChanged. ViewSpeed holds each row's views, which ButterKnife
 * binds when the holder is created.
 */
package com.cylatec.vts.XSSecureReports.SpeedAnalysis;

import MYView.TView;

import AldeRia.SpeedReportResponse;

import Utils.DottedLine;

import app.common.DateUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import app.util.AppUtils;

import java.util.List;

public class SpeedAdapter extends RecyclerView.Adapter<SpeedAdapter.ViewSpeed> {
    private List<SpeedReportResponse> reports;
    private Activity context;
    private LayoutInflater inflater;
    private int reportCount;

    SpeedAdapter(Activity context, List<SpeedReportResponse> reports) {
        this.context = context;
        this.reports = reports;
        inflater = LayoutInflater.from(context);
        reportCount = reports.size();
    }

    @Override
    public ViewSpeed onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewSpeed(inflater.inflate(R.layout.item_speed_and_stoopage, parent, false));
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }



    @Override
    public long getItemId(int position)
    {

        return super.getItemId(position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewSpeed holder, int position) {
        SpeedReportResponse reportResponse = reports.get(position);
        holder.txtDeviceTime.setText(DateUtils.formatTime12AmPm(reportResponse.getDeviceTime()));
        // A lookup starts only when the address field is blank. The field is cleared first so a
        // recycled row is geocoded for its own record.
        holder.txtDeviceAddress.setText("");
        if (!AppUtils.isNonEmpty(holder.txtDeviceAddress.getText().toString().trim()))
        {
            // The handler is given the row's address view, and the lookup result is written into
            // that view.
            AppUtils.reverseGeocodeToText(
                    AppUtils.parseLatLng(reportResponse.getLatitude(), reportResponse.getLongitude()),
                    context, new AppUtils.TextResultHandler(holder.txtDeviceAddress));

        } holder.txtDistanceTravelled.setText(reportResponse.getSpeedKPH() + " km/h");

        // Row numbers count from one, so position 0 shows 1 and position 9 shows 10.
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

        ViewSpeed(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
