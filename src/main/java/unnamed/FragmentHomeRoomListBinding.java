/*
 * Holds the room list page's views in final fields, set once by the constructor; getRoot returns
 * the outer frame.
 */
package unnamed;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dorranix.live.library.ui.common.widget.CommonEmptyView;

/** Views of fragment_home_room_list: the room list with its empty, loading and retry views. */
public final class FragmentHomeRoomListBinding {
    public final FrameLayout root;
    /**
     * There are three separate CommonEmptyView fields, one per state. The binding switches none of
     * them, so which one is visible is decided by the code that holds this object.
     */
    public final CommonEmptyView emptyView;
    public final CommonEmptyView loadingView;
    public final RecyclerView recyclerView;
    public final CommonEmptyView retryView;

    public FragmentHomeRoomListBinding(FrameLayout root, CommonEmptyView emptyView, CommonEmptyView loadingView, RecyclerView recyclerView, CommonEmptyView retryView) {
        this.root = root;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.retryView = retryView;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
