package unnamed;

/**
 * A tap on a list row: its position, what was tapped (action, as the adapter numbers it) and the
 * row's item.
 */
public interface ItemClickCallback {
    void onItemClick(int position, int action, Object item);
}
