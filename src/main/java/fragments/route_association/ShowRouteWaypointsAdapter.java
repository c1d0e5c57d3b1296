/*
 * RecyclerView adapter for a route's waypoints that shows each point's resolved address and lets
 * the user reorder or delete points. Binding asks AppUtils to reverse-geocode the point, and the
 * result handler fills the row, stores the text on the waypoint and passes it to ShowRouteActivity
 * by index. Long-clicking the address starts a drag through OnDragStartListener, onItemMove
 * reorders the list in place, and the cross removes a point and redraws the route. All edits act
 * on the list passed to the constructor, so callbacks look up indices in its current order.
 */
package fragments.route_association;

import MYView.TView;

import Utils.DottedLine;
import Utils.helper.ItemTouchHelperAdapter;
import Utils.helper.ItemTouchHelperViewHolder;

import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.R;
import com.cylatec.vts.Voila.Pojo.PDWayPoint;
import app.util.AppUtils;

import java.util.List;

public class ShowRouteWaypointsAdapter extends RecyclerView.Adapter<ShowRouteWaypointsAdapter.ViewHolder> implements  ItemTouchHelperAdapter {

    private OnDragStartListener mDragStartListener;
    private Context context;
    private List<PDWayPoint> mlist;
    private ShowRouteActivity showRouteActivity;

    public ShowRouteWaypointsAdapter(Context context, List<PDWayPoint> mlist, OnDragStartListener dragStartListener, ShowRouteActivity showRouteActivity) {
        this.context = context;
        this.mDragStartListener = dragStartListener;
        this.mlist = mlist;
        this.showRouteActivity = showRouteActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_waypoints, parent, false);
        // Keeps the most recently created holder in a field; binding uses its own parameter
        // instead.
        holder = new ViewHolder(view);
        return holder;
    }
    private ViewHolder holder;
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final PDWayPoint way = mlist.get(position);

        AppUtils.reverseGeocodeToAddress(AppUtils.parseLatLng(way.latitude,way.longitude), context, new AppUtils.AddressResultHandler() {
            @Override
            public void handleMessage(Message message) {
                // Indigo marker when isDisplayed is "1" in any letter case, grey otherwise;
                // isDisplayed must not be null here.
                if (way.isDisplayed.equalsIgnoreCase("1")) {
                    holder.tvcount.setBackground(context.getResources().getDrawable(R.drawable.ic_place_indigo));
                } else {
                    holder.tvcount.setBackground(context.getResources().getDrawable(R.drawable.ic_place_grey));
                }

                Address address = message.getData().getParcelable("address");
                String addr = AppUtils.getLocalizedString("NO_ADDRESS_FOUND");
                if (address != null) {
                    addr = address.getAddressLine(0);
                    if (address.getLocality() != null) {
                        addr = addr+" "+address.getLocality();
                    }
                }

                // Looks the waypoint up again because the list may have been reordered or
                // shortened since binding; -1 means it was removed.
                int current = mlist.indexOf(way);
                // Text is set only if this holder still shows the same index, so a recycled holder
                // does not receive another waypoint's address.
                if (current >= 0 && holder.getAdapterPosition() == current) {
                    holder.tvwaypoint.setText(addr);
                }

                // The resolved text is stored in the waypoint and then handed to the activity for
                // the waypoint's current position.
                way.source = addr;

                if (current >= 0) {
                    showRouteActivity.setWayPoint(current, way);
                }
                super.handleMessage(message);
            }

        });

        holder.tvwaypoint.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Hands this row's holder to the listener to begin dragging; returning true
                // consumes the long click.
                mDragStartListener.onDragStarted(holder);
                return true;
            }
        });


    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public void onItemDismiss(int position) {

    }

    private boolean isMovedFinished = false;
    @Override
    public void onItemMove(int fromPosition, int toPosition) {

        // Remove then insert at the target index; e.g. [a, b, c] moved from 0 to 2 becomes [b, c,
        // a].
        PDWayPoint way = mlist.get(fromPosition);
        mlist.remove(fromPosition);
        mlist.add(toPosition, way);
        notifyItemMoved(fromPosition, toPosition);
    }

    // The route is redrawn only on every second call
    @Override
    public void finishMoved() {
        // Calls 1 and 3 only raise the flag; calls 2 and 4 draw the list in its current order and
        // lower it again.
        if (isMovedFinished) {
            showRouteActivity.drawRoutePoints(mlist);
            isMovedFinished = false;
        } else {
            isMovedFinished = true;
        }
    }


    /**
     * View holder that implements {@link ItemTouchHelperViewHolder} and highlights
     * its row while it is being dragged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        private ImageView cross;
        private TView tvwaypoint,tvcount;
        private DottedLine dottedLine1;
        private DottedLine dottedLine2;
        private TView tvimage;

        public ViewHolder(View itemView) {
            super(itemView);
            tvcount = (TView)itemView.findViewById(R.id.imgFirstStart);
            tvwaypoint = (TView) itemView.findViewById(R.id.tvWayPointAddress);
            cross = (ImageView) itemView.findViewById(R.id.cross);
            dottedLine1 = (DottedLine) itemView.findViewById(R.id.dottedView1);
            dottedLine2 = (DottedLine) itemView.findViewById(R.id.dottedView2);
            tvimage = (TView) itemView.findViewById(R.id.imgFirstStart);
            cross.setVisibility(View.VISIBLE);
            cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is not bound to an item right now, so there is
                    // nothing to remove.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mlist.remove(pos);
                    showRouteActivity.drawRoutePoints(mlist);
                    // A full refresh rebinds every row, since all positions after the removed one
                    // have shifted.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // Transparent clears the drag highlight.
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }


    }

    /**
     * Implemented by the drag owner; the adapter calls it from a long click on the address text.
     */
    public interface OnDragStartListener {

        /**
         * Called when a view is requesting a start of a drag.
         *
         * @param viewHolder The holder of the view to drag.
         */
        void onDragStarted(RecyclerView.ViewHolder viewHolder);
    }

}
