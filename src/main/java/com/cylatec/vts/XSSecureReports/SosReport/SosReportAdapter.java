/*
 * Lists SOS events as rows showing on and off times, the span between them, and the addresses of
 * the on and off positions. Each holder binds its views with ButterKnife when built.
 * onBindViewHolder formats the times and starts two reverse-geocoding lookups that write their
 * text into the row's address views.
 */
package com.cylatec.vts.XSSecureReports.SosReport;

import MYView.TView;

import app.common.DateUtils;
import app.util.AppUtils;

import sos.SosItem;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.util.List;

public class SosReportAdapter extends RecyclerView.Adapter<SosReportAdapter.IgnitionView> {

    private LayoutInflater inflater;
    private List<SosItem> items;

    private Activity activity;

    /**
     * Package-private; SosActivity builds it from the response's data list, which is kept by
     * reference.
     */
    SosReportAdapter(Activity activity, List<SosItem> items) {
        this.activity = activity;
        this.items = items;
        inflater = LayoutInflater.from(activity);

    }

    @Override
    public IgnitionView onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new IgnitionView(inflater.inflate(R.layout.item_sos_reports, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(IgnitionView holder, int position) {
        SosItem item = items.get(position);

        holder.txtDeviceTime.setText(DateUtils.formatTime12AmPm(item.getOnTime()));
        holder.txtDeviceTimeOff.setText(DateUtils.formatTime12AmPm(item.getOffTime()));
        // The distance view gets the formatted time span worked out from the off and on times, not
        // a distance.
        holder.txtDistanceTravelled.setText(DateUtils.formatDurationMs(DateUtils.diffInMillis(item.getOffTime(), item.getOnTime())));
        // Resolve the start and end positions to addresses
        AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(item.getOnLatitude(), item.getOnLongitude()), activity, new AppUtils.TextResultHandler(holder.txtDeviceAddressOn));
        // Each lookup has its own handler tied to one address view, so the on and off results fill
        // separate fields.
        AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(item.getOffLatitude(), item.getOffLongitude()), activity, new AppUtils.TextResultHandler(holder.txtDeviceAddressOff));
    }


    /**
     * Row holder whose five text fields are filled by the ButterKnife binding.
     */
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
            ButterKnife.bind(this, itemView);
        }

    }
}
