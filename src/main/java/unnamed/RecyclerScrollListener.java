package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView scroll listener whose callbacks default to no-ops, so subclasses override only the
 * events they need.
 */
public abstract class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    /**
     * RecyclerView scroll state changed callback
     *
     * @param newState Update the current scroll state to one of #SCROLL_STATE_IDLE,
     *                 #SCROLL_STATE_DRAGGING or #SCROLL_STATE_SETTLING.
     */
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    /**
     * When the list is scrolled, this method is called
     *
     * @param dx X-AXIS Direction offset
     * @param dy Y-AXIS Direction offset
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
