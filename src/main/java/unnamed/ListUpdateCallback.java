package unnamed;

/**
 * Receives positional list changes; each count says how many items an event covers.
 */
public interface ListUpdateCallback {

    void onInserted(int position, int count);
    void onRemoved(int position, int count);
    void onMoved(int fromPosition, int toPosition);
    void onChanged(int position, int count, Object payload);
}
