/*
 * RecyclerView adapter that lists VehicleTable rows in the same item_groups layout as the group
 * dialog, writing each vehicle's assetName into item_groupTv. Holders find the text view once and
 * each bind only replaces its text, so recycling needs no reset.
 */
package com.cylatec.vts.FuelAssessment;

import MYView.TView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.R;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.List;

public class VehiclesDialogAdapter extends RecyclerView.Adapter<VehiclesDialogAdapter.ViewHolder> {

    private List<VehicleTable> vehiclesList;
    public Context context;

    public VehiclesDialogAdapter(Context ctx, List<VehicleTable> vehiclesList) {
        this.vehiclesList = vehiclesList;
        this.context = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_groups, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        VehicleTable item = vehiclesList.get(position);

        // vehiclesList is read by reference, and getItemCount reports its current size, so the
        // list must not change without notifying the adapter.
        holder.groupname.setText(item.assetName);
    }

    @Override
    public int getItemCount() {
        return vehiclesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TView groupname;

        ViewHolder(View itemView) {
            super(itemView);
            groupname = itemView.findViewById(R.id.item_groupTv);
        }
    }

}
