/*
 * Lists asset groups in a RecyclerView using the item_groups row, showing each group's name. Each
 * holder looks up its text view once when it is created, and onBindViewHolder copies the groupname
 * field of the AssetGroup at the given position into it. The list passed in is kept by reference
 * and indexed directly at bind time.
 */
package app.adapter;

import MYView.TView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.asset.AssetGroup;

import com.cylatec.vts.R;

import java.util.List;

public class GroupNameAdapter extends RecyclerView.Adapter<GroupNameAdapter.GroupNameViewHolder> {

    /**
     * Backing list used without a copy; getItemCount returns its size, so it must be non-null.
     */
    private List<AssetGroup> items;
    public Context context;

    public GroupNameAdapter(Context context, List<AssetGroup> groups) {
        this.items = groups;
        this.context = context;
    }

    @Override
    public GroupNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groups, parent, false);
        return new GroupNameViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(GroupNameViewHolder holder, int position) {
        AssetGroup group = items.get(position);
        // Reads the public groupname field directly instead of going through a getter; no other
        // field of the group is shown.
        holder.nameView.setText(group.groupname);
    }

    public class GroupNameViewHolder extends RecyclerView.ViewHolder {
        private TView nameView;

        GroupNameViewHolder(View view) {
            super(view);
            // item_groupTv is the only child view this adapter uses from the layout.
            nameView = view.findViewById(R.id.item_groupTv);
        }
    }
}
