package itemtouch;

/**
 * Implemented by a row view holder that shows when it is picked up for a drag and put down again.
 */
public interface ItemTouchViewHolder {

    void onItemSelected();

    void onItemClear();
}
