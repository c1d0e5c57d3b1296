/*
 * Shows the created routes in a RecyclerView, one row per DCreatedRoute in the list passed to the
 * constructor. Each bind fills a row with name, source, destination and distance and attaches two
 * click actions. "Assign" hands the row index to CreatedRouteActivity.selectRoute, and the
 * show-route view opens ShowRouteActivity with the route as an extra. The list is kept by
 * reference and read on every bind and click, so changes to it need the matching notify calls for
 * the indexes to stay valid.
 */
package fragments.route_association;

import MYView.TView;

import AldeRia.DCreatedRoute;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.io.Serializable;
import java.util.List;

import app.util.AppUtils;

public class CreatedRouteAdapter extends RecyclerView.Adapter<CreatedRouteAdapter.RouteView> {
    private final List<DCreatedRoute> routes;
    private final Activity activity;
    private final LayoutInflater inflater;
    private final CreatedRouteActivity callback;

    public CreatedRouteAdapter(Activity activity, List<DCreatedRoute> routes, CreatedRouteActivity callback) {
        this.activity = activity;
        this.routes = routes;
        this.callback = callback;
        // The inflater is built once from the activity and reused for every row created in
        // onCreateViewHolder.
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public void onBindViewHolder(final RouteView holder, int position) {
        // The row index is read from holder.getAdapterPosition(), not from the position argument.
        DCreatedRoute route = routes.get(holder.getAdapterPosition());
        holder.txtRouteName.setText(route.getRouteName());
        holder.txtSourceAddress.setText(route.getSourceAddress());
        // The distance line joins four parts with single spaces: a localized label, the distance
        // as rounded by AppUtils.parseAndRoundTwoDecimals, and a localized kilometre unit.
        holder.txtRouteDistance.setText(AppUtils.getLocalizedString("TXT_DISTANCE")+" "+ AppUtils.parseAndRoundTwoDecimals(route.getDistance())+" "+ AppUtils.getLocalizedString("TXT_KM"));
        holder.txtDestinationAddress.setText(route.getDestinationAddress());
        holder.assign.setText(AppUtils.getLocalizedString("TXT_ASSIGN"));
        // Both listeners are replaced on each bind, so a recycled holder never keeps an earlier
        // row's handlers.
        holder.assign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // holder.getAdapterPosition() is read when the click happens, so the index is the holder's value at
                // that moment, not the one used when the row was bound.
                int pos = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to a row, for example while its
                // item is being removed; returning here keeps -1 from reaching selectRoute.
                if (pos == RecyclerView.NO_POSITION)
                    return;
                callback.selectRoute(pos);
            }
        });
        holder.showroute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent=new Intent(activity, ShowRouteActivity.class);
                // The cast succeeds only if the DCreatedRoute instance is Serializable at run
                // time, otherwise it throws ClassCastException; the receiving activity must read
                // the extra under the same "LIST" key.
                intent.putExtra("LIST", (Serializable) routes.get(pos));
                Log.e("MSG ^^ "," ^ 1 ^ "+routes.get(pos).getDistance());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public RouteView onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params resolve against it.
        return new RouteView(inflater.inflate(R.layout.item_created_route,parent,false));
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    /**
     * Its fields stay package-private so the binding class can assign them directly.
     */
    class RouteView extends RecyclerView.ViewHolder {
        @BindView(R.id.left) RelativeLayout left;
        @BindView(R.id.showroute) View showroute;
        @BindView(R.id.txtSourceAddress) TView txtSourceAddress;
        @BindView(R.id.txtRouteDistance) TView txtRouteDistance;
        @BindView(R.id.txtDestinationAddress) TView txtDestinationAddress;
        @BindView(R.id.txtRouteName) TView txtRouteName;
        @BindView(R.id.assign) TView assign;

        RouteView(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the matching binding class, and
            // it must run before any bind uses the fields.
            ButterKnife.bind(this,itemView);
        }
    }
}
