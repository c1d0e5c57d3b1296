/*
 * Shows the asset groups as a single-select list and reports each tap to FilterDashboardActivity.
 * selectedPosition starts from the query's groupIndex, changes only on row clicks, and decides
 * which row's check image is drawn opaque. Each tap passes the new position and group to
 * selectGroup and then redraws every row.
 */
package fragments.FilterDashboardVehicles;

import MYView.TView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.asset.AssetGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import filter.AssetQuery;

import java.util.List;

public  class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {
    private final List<AssetGroup> groups;
    private final FilterDashboardActivity activity;
    /**
     * Adapter position of the highlighted row, or 100 when none is selected; 100 matches no row as
     * long as there are at most 100 groups.
     */
    private int selectedPosition;

    GroupAdapter(Activity vehicleDashFragment, List<AssetGroup> assetGroupList, AssetQuery filter) {
        this.groups = assetGroupList;
        // The cast requires the caller to pass a FilterDashboardActivity; any other Activity
        // throws ClassCastException here.
        this.activity = (FilterDashboardActivity) vehicleDashFragment;
        selectedPosition = filter.groupIndex;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The selected row shows its check image fully opaque and every other row shows it at 10%
        // alpha.
        viewHolder.imageCheckBox.setAlpha(selectedPosition == i ? 1 : 0.1f);
        // Numbering starts at 1, so position 0 shows "1.  " before the group name.
        viewHolder.txtGroupName.setText(i + 1 + ".  " + groups.get(i).groupname);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.item_group_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtGroupName)
        TView txtGroupName;
        @BindView(R.id.imageCheckBox)
        AppCompatImageView imageCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos;
                    AssetGroup group;
                    // With selectedPosition 2, tapping row 2 clears it to 100 with a null group,
                    // and tapping row 4 sets it to 4 and sends groups.get(4).
                    if (selectedPosition == getAdapterPosition()) {
                        // tapping the selected group again clears the selection
                        pos = 100;
                        group = null;
                        selectedPosition = pos;
                    } else {
                        pos = selectedPosition = getAdapterPosition();
                        group = groups.get(selectedPosition);
                    }
                    activity.selectGroup(pos, group);
                    // Redraws all rows, so the previously highlighted row dims as well.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
