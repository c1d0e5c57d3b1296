/*
 * Feeds asset groups into the search list and filters them by name. The adapter holds the full
 * list and a filtered list: rows show filteredGroups, and the filter rebuilds filteredGroups from
 * groups and tells the owning activity to hide or show its error card. A row tap returns that
 * group as the activity's result. The owner must be a GetGroupsResultActivity, because the
 * constructor casts to it.
 */
package fragments.SearchVehicle;

import MYView.TView;

import app.common.TimeAgoFormatter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.asset.AssetGroup;

public class SearchGroupsAdapter extends RecyclerView.Adapter<SearchGroupsAdapter.ViewSearch> {
    private List<AssetGroup> groups;
    /**
     * Starts as the same list as groups, so every group shows before any filtering. The filter
     * later replaces it with a new list and never writes into it.
     */
    private List<AssetGroup> filteredGroups;
    private LayoutInflater inflater;
    private GetGroupsResultActivity activity;
    private GroupFilter filter = new GroupFilter();
    private TimeAgoFormatter helper = new TimeAgoFormatter();

    public SearchGroupsAdapter(Activity activity, List<AssetGroup> groups){
        this.activity = (GetGroupsResultActivity) activity;
        inflater = LayoutInflater.from(activity);
        this.groups = groups;
        this.filteredGroups = groups;
    }

    /**
     * This method is for finding filter and return it
     * */
    public GroupFilter getFilter() {
        return filter;
    }

    @Override
    public void onBindViewHolder(ViewSearch viewSearch, int i) {
        // Positions index the filtered list, which is also the list whose size getItemCount
        // reports.
        AssetGroup filteredVehicle = filteredGroups.get(i);
        viewSearch.txtVehicleName.setText(filteredVehicle.groupname);
    }

    @Override
    public ViewSearch onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_search_vehicle, viewGroup, false);
        return new ViewSearch(view);
    }

    @Override
    public int getItemCount() {
        return filteredGroups.size();
    }

    class ViewSearch extends RecyclerView.ViewHolder {
        @BindView(R.id.txtVehicleName)
        TView txtVehicleName;
        @BindView(R.id.txtVehicleTime)
        TView txtVehicleTime;

        public ViewSearch(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the data is changing, for example just after a filter result, the
                    // position can be NO_POSITION, and such taps are ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION)
                        return;
                    Intent returnIntent = new Intent();
                    // The group is read from filteredGroups so that it matches the row on screen.
                    // The cast fails at runtime unless AssetGroup is Serializable.
                    returnIntent.putExtra("data",(Serializable) filteredGroups.get(position));
                    activity.setResult(Activity.RESULT_OK,returnIntent);
                    activity.finish();
                }
            });
        }
    }
    class GroupFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Lower-casing both the query and the names makes the match case-insensitive: "nor"
            // matches "North Zone". An empty query matches every group, since every string
            // contains "".
            String query = charSequence.toString().toLowerCase();
            final FilterResults results = new FilterResults();
            // Filtering always starts from the full list, not the current filtered one, so
            // deleting characters widens the results again.
            final List<AssetGroup> list = groups;
            final int count = list.size();
            final ArrayList<AssetGroup> filterList = new ArrayList<>(count);
            AssetGroup filterableString;
            for (int i = 0; i < count; i++) {
                filterableString = list.get(i);
                if (filterableString.groupname.toLowerCase().contains(query)) {
                    filterList.add(filterableString);

                }
            }
            results.count = filterList.size();
            // values carries the matches when there are any; otherwise it carries the query, which
            // publishResults hands to showError.
            if(filterList.size()>0)
                results.values = filterList;
            else
                results.values = query;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if(results.count > 0){
                activity.hideError();
                // count > 0 means values holds the match list here.
                filteredGroups = (ArrayList<AssetGroup>) results.values;
            }
            else {
                // A fresh empty list clears the rows while the error card names the query that
                // matched nothing.
                filteredGroups = new ArrayList<>();
                activity.showError((String)results.values);
            }
            notifyDataSetChanged();
        }
    }
}
