/*
 * Feeds vehicles into the search list, showing each vehicle's name and how long ago its device
 * time was, and filters them by name. The full list is fixed at construction; the filter rebuilds
 * filteredVehicles from it and calls the owning activity's hideError or showError. A row tap
 * either returns the vehicle to the caller or opens live tracking, depending on the activity's
 * forResult flag. The constructor casts its activity to SearchVehicleActivity, so only that
 * activity can own this adapter.
 */
package fragments.SearchVehicle;

import MYView.TView;

import app.common.DateUtils;
import app.common.TimeAgoFormatter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;
import com.cylatec.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.asset.AssetInfo;

/**
 * A adapter class responsible for adding child to the parent view.
 */
public class SearchVehicleAdapter extends RecyclerView.Adapter<SearchVehicleAdapter.ViewSearch> {

    private final List<AssetInfo> vehicles;
    private final LayoutInflater inflater;
    private final SearchVehicleActivity activity;
    private final VehicleFilter filter = new VehicleFilter();
    private final TimeAgoFormatter timeFormatter = new TimeAgoFormatter();
    /**
     * Starts as the same list as vehicles, so every vehicle shows before filtering; the filter
     * later swaps in a new list.
     */
    private List<AssetInfo> filteredVehicles;

    public SearchVehicleAdapter(Activity activity, List<AssetInfo> vehicles){
        this.activity = (SearchVehicleActivity) activity;
        this.inflater = LayoutInflater.from(activity);
        this.vehicles = vehicles;
        this.filteredVehicles = vehicles;
    }

    /**
     * This method is for finding filter and return it
     * */
    public VehicleFilter getFilter() {
        return filter;
    }

    @Override
    public void onBindViewHolder(ViewSearch viewSearch, int i) {
        AssetInfo filteredVehicle = filteredVehicles.get(i);
        viewSearch.txtVehicleName.setText(filteredVehicle.assetName);
        // deviceTime is parsed into a date, and TimeAgoFormatter turns that into relative text.
        viewSearch.txtVehicleTime.setText(timeFormatter.formatTimeAgo(DateUtils.parseDateTime(filteredVehicle.deviceTime)));
    }

    @Override
    public ViewSearch onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_search_vehicle, viewGroup, false);
        return new ViewSearch(view);
    }

    @Override
    public int getItemCount() {
        return filteredVehicles.size();
    }

    /**
     * A class for listing the vehicle names
     */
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
                    // When the screen was started for a result, the vehicle goes back to the
                    // caller in the "data" extra and this screen closes. Otherwise this screen
                    // stays open beneath live tracking.
                    if(activity.forResult){
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("data",(Serializable) filteredVehicles.get(position));
                        activity.setResult(Activity.RESULT_OK,returnIntent);
                        activity.finish();
                    }
                    else {
                        Intent intent = new Intent(activity, VehicleLiveTrackingActivity.class);
                        Bundle bundle = new Bundle();
                        // Live tracking gets the vehicle inside a Bundle stored under "data",
                        // whereas the result path puts it directly in the "data" extra, so each
                        // receiver must read it in its own way.
                        bundle.putSerializable("data", (Serializable) filteredVehicles.get(position));
                        intent.putExtra("data",bundle);
                        activity.startActivity(intent);
                    }
                }
            });
        }
    }

/**
 * A class that use SearchVehicle filter
 */
    class VehicleFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // The match ignores case: "ab" matches "CAB-12". An empty query matches every vehicle,
            // since every string contains "".
            String query = charSequence.toString().toLowerCase();
            final FilterResults results = new FilterResults();
            // Filtering always starts from the full vehicle list, so removing characters widens
            // the results again.
            final List<AssetInfo> list = vehicles;
            final int count = list.size();
            final ArrayList<AssetInfo> filterList = new ArrayList<>(count);
            AssetInfo filterableString;
            for (int i = 0; i < count; i++) {
                filterableString = list.get(i);
                if (filterableString.assetName.toLowerCase().contains(query)) {
                    filterList.add(filterableString);

                }
            }
            results.count = filterList.size();
            // values holds the matches when there are any; otherwise it holds the query, which
            // showError displays.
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
                filteredVehicles = (ArrayList<AssetInfo>) results.values;
            }
            else {
                // An empty list clears the rows while the error card names the query that matched
                // nothing.
                filteredVehicles = new ArrayList<>();
                activity.showError((String)results.values);
            }
            // Every row is redrawn, because positions in the new list bear no relation to the old
            // ones.
            notifyDataSetChanged();
        }
    }
}
