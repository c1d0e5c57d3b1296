/*
 * RecyclerView adapter listing GroupTable rows, one item_groups view each, with the group's
 * groupname field as the only text shown. The ViewHolder looks up the item_groupTv view once, so
 * binding only sets text. No clicks are handled here.
 */
package com.cylatec.vts.FuelAssessment;

import MYView.TView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.R;

import fragments.HomeVehicle.Database.GroupTable;

import java.util.List;

public class GroupsDialogAdapter extends RecyclerView.Adapter<GroupsDialogAdapter.ViewHolder> {

    private List<GroupTable> groupsList;
    public Context context;

    public GroupsDialogAdapter(Context ctx, List<GroupTable> groupsList) {
        this.groupsList = groupsList;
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
        // groupsList is read by reference, so the position stays within the size that getItemCount
        // reports; changing the list requires an adapter notify call.
        GroupTable item = groupsList.get(position);

        holder.groupname.setText(item.groupname);
    }

    @Override
    public int getItemCount() {
        return groupsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TView groupname;

        ViewHolder(View itemView) {
            super(itemView);
            groupname = itemView.findViewById(R.id.item_groupTv);
        }
    }

}
