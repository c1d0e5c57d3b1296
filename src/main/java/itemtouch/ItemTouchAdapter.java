package itemtouch;

/**
 * Implemented by a list adapter whose rows can be dragged to a new place. A drag enters edit mode
 * and dropping the row leaves it again.
 */
public interface ItemTouchAdapter {

    void onItemMove(int fromPosition, int toPosition);

    /**
     * Called once when a drag starts and once when it ends.
     */
    void toggleEditMode();
}
