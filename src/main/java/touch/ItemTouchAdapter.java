package touch;

/**
 * Implemented by a list adapter whose rows can be dragged to a new place.
 */
public interface ItemTouchAdapter {

    void onItemMove(int from, int to);

    /**
     * Called once when a drag starts and once when it ends.
     */
    void persistOrder();
}
