package unnamed;

/**
 * Single-method interface exposing a count, usable as a lambda target.
 */
public interface ItemCountProvider {
    int getItemCount();

    /** As the adapter of a sticky-headers list: the group of position (a negative id means no header). */
    default long getHeaderId(int position) {
        return -1L;
    }

    /** As the adapter of a sticky-headers list: a new header view for position's group. */
    default android.view.View createHeaderView(android.view.ViewGroup parent, int position) {
        return new android.view.View(parent.getContext());
    }
}
