/*
 * Lists a route's waypoints in a RecyclerView, showing each one's reverse-geocoded address and a
 * marker whose background depends on the waypoint's isDisplayed flag. A long press on the address
 * starts a drag through DragStartListener, and onItemMove then reorders the shared list. The cross
 * icon deletes a row and asks ShowRouteActivity to redraw the route. Each resolved address is
 * written into the waypoint's source field and passed back with setWayPoint. The waypoints list
 * belongs to the caller and is changed in place.
 */
package fragments.route_association;

import MYView.TView;

import Utils.DottedLine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import itemtouch.ItemTouchAdapter;
import itemtouch.ItemTouchViewHolder;

import com.cylatec.vts.R;
import com.cylatec.vts.Voila.Pojo.PDWayPoint;

import java.util.List;

import app.util.AppUtils;

 public class WayPointAdapter extends RecyclerView.Adapter<WayPointAdapter.WayPointViewHolder> implements ItemTouchAdapter {

    /**
     * Implemented by the host and called from the address view's long-click listener, with the
     * pressed holder as the row to drag.
     */
    public interface DragStartListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    private final Context context;
    private final List<PDWayPoint> waypoints;
    /**
     * It starts false and is flipped only by toggleEditMode, where it decides whether leaving edit
     * mode redraws the route.
     */
    private boolean editing = false;

    private final DragStartListener dragStarter;
    private final ShowRouteActivity activity;
    private WayPointViewHolder lastHolder;

    public WayPointAdapter(Context context,
                           List<PDWayPoint> waypoints,
                           DragStartListener dragStarter,
                           ShowRouteActivity activity)
    {
        this.context = context;
        this.waypoints = waypoints;
        this.dragStarter = dragStarter;
        this.activity = activity;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void onBindViewHolder(final WayPointViewHolder holder, int position) {

        // The waypoint is captured as a final local so the asynchronous callback updates this
        // object even if the holder is rebound to another row before the address arrives.
        final PDWayPoint waypoint = waypoints.get(holder.getAdapterPosition());

        // The address comes back later through handleMessage, so the checks inside it work against
        // the list as it stands then, not at bind time.
        AppUtils.reverseGeocodeToAddress(
                AppUtils.parseLatLng(waypoint.latitude, waypoint.longitude),
                context, new AppUtils.AddressResultHandler() {
                    @Override
                    public void handleMessage(Message address) {
                        // A value of "1", in any case, picks the up-to-date drawable, and any
                        // other value picks the off-route one; a null isDisplayed throws
                        // NullPointerException here.
                        if (waypoint.isDisplayed.equalsIgnoreCase("1"))
                            holder.firstStartView.setBackground(context.getResources().getDrawable(R.drawable.layer_uptodate_route));
                        else
                            holder.firstStartView.setBackground(context.getResources().getDrawable(R.drawable.layer_offroute_destination));

                        // The result is read from the "address" key of the message bundle and is
                        // null when nothing was found.
                        Address addressResult = address.getData().getParcelable("address");
                        // This fallback text is used when no address is returned. Otherwise the
                        // text is the first address line and the locality, if any, joined by a space.
                        String addressText =  AppUtils.getLocalizedString("NO_ADDRESS_FOUND");
                        if(addressResult != null){
                            addressText = addressResult.getAddressLine(0) + (addressResult.getLocality() != null ? " " + addressResult.getLocality() : "");
                        }
                        // indexOf finds the waypoint in the current list, and -1 means it was
                        // removed in the meantime. Example: a waypoint bound at index 2 and
                        // dragged to index 0 before the result arrives gives index 0. Its holder
                        // moved with it, so the text is set and setWayPoint(0, …) runs.
                        int index = waypoints.indexOf(waypoint);
                        if (index != -1 && holder.getAdapterPosition() == index) {
                            holder.addressView.setText(addressText);
                        }
                        // waypoint.source is overwritten with the resolved text and written back
                        // to the activity at the waypoint's current index in the list.
                        waypoint.source = addressText;
                        if (index != -1) {
                            activity.setWayPoint(index, waypoint);
                        }
                        super.handleMessage(address);
                    }
        });

        holder.addressView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no other long-click handling runs on
                // the address view.
                dragStarter.onStartDrag(holder);
                return true;
            }
        });
    }

    @Override
    public WayPointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_waypoints, parent, false);
        lastHolder = new WayPointViewHolder(view);
        return lastHolder;
    }

    @Override
    public void toggleEditMode() {
        // The first call only turns edit mode on. The next call draws the waypoints in their
        // current order and turns it off, so reorders made while editing reach the map when
        // editing ends.
        if (editing) {
            activity.drawRoutePoints(waypoints);
            editing = false;
        } else {
            editing = true;
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The item is removed before it is re-inserted, so toPosition indexes the shortened list.
        // Example: [A,B,C] with 0→2 becomes [B,C] and then [B,C,A]. An index out of range throws
        // IndexOutOfBoundsException.
        PDWayPoint prev = waypoints.get(fromPosition);
        waypoints.remove(fromPosition);
        waypoints.add(toPosition, prev);
        // notifyItemMoved lets RecyclerView animate the move without rebinding, so the moved rows
        // keep their displayed addresses.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        return waypoints.size();
    }

    public class WayPointViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

        private final TView firstStartView;
        private final TView addressView;
        private final ImageView crossView;
        private final DottedLine dottedLineTop;
        private final DottedLine dottedLineBottom;
        private final TView startIconView;

        public WayPointViewHolder(final View v) {
            super(v);
            firstStartView = (TView) v.findViewById(R.id.imgFirstStart);
            addressView = (TView) v.findViewById(R.id.tvWayPointAddress);
            crossView = (ImageView) v.findViewById(R.id.cross);
            dottedLineTop = (DottedLine) v.findViewById(R.id.dottedView1);
            dottedLineBottom = (DottedLine) v.findViewById(R.id.dottedView2);
            startIconView = (TView) v.findViewById(R.id.imgFirstStart);

            crossView.setVisibility(View.VISIBLE);
            crossView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it reflects any moves made
                    // since binding; NO_POSITION means the row is already detached.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    waypoints.remove(position);
                    // The route is redrawn from the list after the removal, so the map no longer
                    // includes the deleted waypoint.
                    activity.drawRoutePoints(waypoints);
                    // notifyDataSetChanged rebinds every visible row, which starts a new
                    // reverse-geocode request for each one.
                    WayPointAdapter.this.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

    }
}
