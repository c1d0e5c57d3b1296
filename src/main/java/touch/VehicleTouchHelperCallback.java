package touch;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ItemTouchHelperCallback;

/**
 * Lets vehicle rows be dragged up and down; swiping is off. A drag is started by the list through
 * ItemTouchHelper.startDrag on a long press, not by the helper itself.
 */
public class VehicleTouchHelperCallback extends ItemTouchHelperCallback {

    private final ItemTouchAdapter adapter;

    public VehicleTouchHelperCallback(ItemTouchAdapter adapter) {
        super(null);
        this.adapter = adapter;
    }

    @Override
    protected void moved(int from, int to) {
        adapter.onItemMove(from, to);
    }

    /** A drag that starts marks the picked-up row and arms the adapter's save. */
    @Override
    protected void picked(RecyclerView.ViewHolder viewHolder) {
        adapter.persistOrder();
        if (viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).highlight();
        }
    }

    /** Dropping the row unmarks it and lets the adapter save the new order. */
    @Override
    protected void dropped(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).unhighlight();
        }
        adapter.persistOrder();
    }
}
