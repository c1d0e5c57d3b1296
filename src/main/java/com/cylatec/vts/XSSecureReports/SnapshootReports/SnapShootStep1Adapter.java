/*
 * Shows each hour from an hours response as a tile with a from time and a to time. Tapping a tile
 * opens SnapStep2Activity for that hour, the asset and the date. Each SnapView holder reads hours,
 * assetId, date and activity from the adapter that encloses it.
 */
package com.cylatec.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import AldeRia.GetHoursResponse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.util.List;

public class SnapShootStep1Adapter extends RecyclerView.Adapter<SnapShootStep1Adapter.SnapView> {

    /**
     * Taken from the list size when the adapter is built and used only to find the last slot;
     * getItemCount reads the live size.
     */
    private int count;
    private List<GetHoursResponse> hours;
    private String assetId;
    private String date;

    private Activity activity;
    private LayoutInflater inflater;

    public SnapShootStep1Adapter(Activity activity, String assetId, String date, List<GetHoursResponse> getHoursResponses) {
        inflater = LayoutInflater.from(activity);
        this.hours = getHoursResponses;
        this.date = date;
        this.assetId = assetId;
        count = getHoursResponses.size();
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(SnapView holder, int position) {
        // With hours "08", "09", "10": position 0 shows 08 to 09, position 1 shows 09 to 10, and
        // position 2 (3 > 3 is false) shows 10 to 08.
        holder.txtFromTime.setText(hours.get(position).getHour());

        // the last slot ends at the first hour of the list
        holder.txtToTime.setText(count > position + 1 ? hours.get(position + 1).getHour() : hours.get(0).getHour());
    }

    @Override
    public SnapView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so the RecyclerView can add the view itself.
        View view = inflater.inflate(R.layout.item_snapstep1, parent, false);
        return new SnapView(view);
    }

    @Override
    public int getItemCount() {
        return hours.size();
    }

    class SnapView extends RecyclerView.ViewHolder {
        @BindView(R.id.txtFromTime)
        TView txtFromTime;
        @BindView(R.id.txtToTime)
        TView txtToTime;

        public SnapView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's current adapter position picks which hour was tapped.
                    int position = getAdapterPosition();
                    GetHoursResponse hoursResponse = hours.get(position);
                    Bundle bundle = new Bundle();
                    // The keys "hours", "assetID" and "date" must match the ones SnapStep2Activity
                    // reads from its "data" bundle.
                    bundle.putString("hours", hoursResponse.getHour());
                    bundle.putString("assetID", assetId);
                    bundle.putString("date", date);
                    Intent intent = new Intent(activity, SnapStep2Activity.class);
                    intent.putExtra("data", bundle);
                    activity.startActivity(intent);
                }
            });
        }
    }
}
