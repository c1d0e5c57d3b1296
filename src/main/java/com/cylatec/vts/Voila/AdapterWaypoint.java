package com.cylatec.vts.Voila;

import MYView.TView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.R;
import com.cylatec.vts.Voila.Pojo.PDWayPoint;

import java.util.List;

/**
 * Lists the saved way points of the route being recorded by their place name, one row each, with
 * the dotted connector running only between rows. Taps are handled by the caller's touch listener.
 */
public class AdapterWaypoint extends RecyclerView.Adapter<AdapterWaypoint.ViewHolder> {
    private final List<PDWayPoint> wayPoints;

    public AdapterWaypoint(Context context, List<PDWayPoint> wayPoints) {
        this.wayPoints = wayPoints;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_waypoints, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.dottedLine1.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.dottedLine2.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.tvwaypoint.setText(wayPoints.get(position).getSource());
    }

    @Override
    public int getItemCount() {
        return wayPoints.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final View dottedLine1, dottedLine2;
        private final TView tvwaypoint;

        public ViewHolder(View itemView) {
            super(itemView);
            tvwaypoint = itemView.findViewById(R.id.tvWayPointAddress);
            dottedLine1 = itemView.findViewById(R.id.dottedView1);
            dottedLine2 = itemView.findViewById(R.id.dottedView2);
            // the recorded points are only listed here, not removed
            itemView.findViewById(R.id.cross).setVisibility(View.GONE);
        }
    }
}
