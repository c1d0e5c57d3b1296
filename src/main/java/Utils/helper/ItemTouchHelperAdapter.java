package Utils.helper;

/**
 * Implemented by a list adapter whose rows can be dragged to a new place or swiped away.
 */
public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    /**
     * Called when a drag ends.
     */
    void finishMoved();
}
