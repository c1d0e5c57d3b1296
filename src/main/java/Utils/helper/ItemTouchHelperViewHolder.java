package Utils.helper;

/**
 * Implemented by a row view holder that shows when it is picked up for a drag and put down again.
 */
public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
