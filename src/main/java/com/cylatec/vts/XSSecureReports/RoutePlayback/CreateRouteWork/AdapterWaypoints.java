/*
 * Shows a list of LatLng waypoints in a RecyclerView, one row per point, with its address filled
 * in by reverse geocoding and dotted connector lines above and below. The adapter keeps the list
 * passed to its constructor and works on it directly, so a row's cross button also removes that
 * point from the caller's list.
 */
package com.cylatec.vts.XSSecureReports.RoutePlayback.CreateRouteWork;

import MYView.TView;

import Utils.DottedLine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.R;
import app.util.AppUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class AdapterWaypoints extends RecyclerView.Adapter<AdapterWaypoints.ViewHolder> {
    private Context context;
    private List<LatLng> mlist;

    public AdapterWaypoints(Context context, List<LatLng> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_waypoints, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The first row hides its upper line and the last row hides its lower line, so dots join
        // only between points; with a single item both lines are hidden.
        if (position == 0) {
            holder.dottedLine1.setVisibility(View.INVISIBLE);
        } else {
            holder.dottedLine1.setVisibility(View.VISIBLE);
        }
        if (position == getItemCount() - 1) {
            holder.dottedLine2.setVisibility(View.INVISIBLE);
        } else {
            holder.dottedLine2.setVisibility(View.VISIBLE);
        }
        // The address text is written into tvwaypoint by AppUtils.TextResultHandler, not set here.
        AppUtils.reverseGeocodeToText(mlist.get(position), context, new AppUtils.TextResultHandler((holder.tvwaypoint)));
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private DottedLine dottedLine1, dottedLine2;
        private TView tvcount, tvwaypoint, tvimage;
        private ImageView cross;

        public ViewHolder(View itemView) {
            super(itemView);

            tvcount = itemView.findViewById(R.id.imgFirstStart);
            tvwaypoint = itemView.findViewById(R.id.tvWayPointAddress);
            cross = itemView.findViewById(R.id.cross);
            dottedLine1 = itemView.findViewById(R.id.dottedView1);
            dottedLine2 = itemView.findViewById(R.id.dottedView2);
            tvimage = itemView.findViewById(R.id.imgFirstStart);


            // The position is read at click time, not captured at bind time, because earlier
            // removals shift positions; NO_POSITION means the row is no longer bound and the click
            // is ignored.
            cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mlist.remove(pos);
                    // A full refresh rebinds every row, which also redraws the dotted lines for
                    // whichever rows are now first and last.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
