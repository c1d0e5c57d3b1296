/*
 * Turns a list of over-speed entries into timeline rows in a RecyclerView. Each row shows the
 * device time, the speed in km/h, an address looked up from the entry's coordinates, an optional
 * "distance in duration" line and a 1-based index. It also shows a connector line that is hidden
 * on the last row. The adapter holds the caller's list reference and reads it at every bind, while
 * the last-row check uses a size captured once in the constructor.
 */
package com.cylatec.vts.XSSecureReports.OverSpeedReport;

import MYView.TView;

import AldeRia.DOverSpeed;

import Utils.DottedLine;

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
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class OverSpeedAdapter extends RecyclerView.Adapter<OverSpeedAdapter.ViewSpeed> {
    private List<DOverSpeed> speedList;
    private LayoutInflater inflater;
    /**
     * Snapshot of the list size at construction, used only to spot the last row. getItemCount
     * reads the live size instead.
     */
    private int itemCount;
    private Activity activity;

    public OverSpeedAdapter(Activity activity, List<DOverSpeed> speedList) {
        this.activity = activity;
        this.speedList = speedList;
        inflater = LayoutInflater.from(activity);
        itemCount = speedList.size();
    }

    @Override
    public ViewSpeed onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewSpeed(inflater.inflate(R.layout.item_speed_and_stoopage, parent, false));
    }

    @Override
    public int getItemCount() {
        return speedList.size();
    }

    @Override
    public void onBindViewHolder(ViewSpeed holder, int position) {
        DOverSpeed speed = speedList.get(position);
        String deviceTime = DateUtils.formatTime12AmPm(speed.getDeviceTime());
        holder.txtDeviceTime.setText(deviceTime);
        String lat = speed.getLatitude();
        String lng = speed.getLongitude();
        LatLng latLng = AppUtils.parseLatLng(lat, lng);
        // The address text is not set here; the handler wrapping txtDeviceAddress delivers it into
        // that view.
        AppUtils.reverseGeocodeToText(latLng, activity, new AppUtils.TextResultHandler(holder.txtDeviceAddress));
        holder.txtDistanceTravelled.setText(speed.getSpeed() + " km/h");
        String distance = speed.getMileAge();
        if (AppUtils.isNonEmpty(distance)) {
            // Duration is parsed as whole seconds and converted to milliseconds, so "90" becomes
            // 90000 ms before formatting. It is parsed only when mileage is non-empty, and a
            // non-numeric value throws NumberFormatException.
            int second = Integer.parseInt(speed.getDuration());
            String dTime = DateUtils.formatDurationMs(second * 1000);
            holder.txtDistanceSpeed.setText(distance + " km Travel in " + dTime);
        } else {
            // Holders are reused, so the line is cleared explicitly. Otherwise a recycled row
            // would keep the previous entry's text.
            holder.txtDistanceSpeed.setText("");
        }
        // the last entry has no connector line below it
        if (position == itemCount - 1) {
            holder.dottedView.setVisibility(View.GONE);
        } else {
            holder.dottedView.setVisibility(View.VISIBLE);
        }
        // Positions are 0-based, so the first row shows "1".
        holder.txtCount.setText(String.valueOf(position + 1));
    }

    /**
     * Holds the row views that ButterKnife binds through the generated ViewSpeed binding class.
     */
    class ViewSpeed extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDeviceTime)
        TView txtDeviceTime;
        @BindView(R.id.txtDistanceTravelled)
        TView txtDistanceTravelled;
        @BindView(R.id.txtDeviceAddress)
        TView txtDeviceAddress;
        @BindView(R.id.txtDistanceSpeed)
        TView txtDistanceSpeed;
        @BindView(R.id.dottedView)
        DottedLine dottedView;
        @BindView(R.id.imgFirstStart)
        TView txtCount;

        public ViewSpeed(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The distance line is made visible once per holder. Rows without mileage keep it
            // visible but empty.
            txtDistanceSpeed.setVisibility(View.VISIBLE);
        }
    }
}
