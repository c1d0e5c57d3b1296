/*
 * Lists the names of ExpenceModel entries in a RecyclerView, one item_groups row each with a
 * single text view. onCreateViewHolder inflates the row, the holder finds the text view once, and
 * onBindViewHolder writes getName() of the entry at the position. The list is kept by reference
 * and read directly.
 */
package app.adapter;

import MYView.TView;

import AldeRia.ExpenceModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.R;

import java.util.List;

public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.GroupViewHolder> {

    /**
     * Backing list as passed in; its size is the row count, so changes need an adapter
     * notification.
     */
    private List<ExpenceModel> items;
    public Context context;

    public GroupListAdapter(Context context, List<ExpenceModel> expenceModels) {
        this.items = expenceModels;
        this.context = context;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item_groups layout is reused here only for its item_groupTv text view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groups, parent, false);
        return new GroupViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
       // Only the name is shown; no click handling is attached to these rows.
       holder.groupNameView.setText(items.get(position).getName());
    }


    public class GroupViewHolder extends RecyclerView.ViewHolder {
        private TView groupNameView;

        GroupViewHolder(View view) {
            super(view);
            groupNameView = view.findViewById(R.id.item_groupTv);
        }
    }
}
