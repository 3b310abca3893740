/*
 * Binds the related-room list page. inflate creates the layout, and bind looks up the list and its
 * three status views by id and stores them. The constructor is private, so inflate and bind are
 * the only ways to get an instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.common.widget.CommonEmptyView;

/**
 * Views of fragment_home_related_room_list: the room list with its loading, retry and empty views.
 */
public final class FragmentHomeRelatedRoomListBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final CommonEmptyView loadingView;
    public final CommonEmptyView tvRetry;
    public final CommonEmptyView emptyView;

    private FragmentHomeRelatedRoomListBinding(FrameLayout root, RecyclerView recyclerView, CommonEmptyView loadingView, CommonEmptyView tvRetry, CommonEmptyView emptyView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.tvRetry = tvRetry;
        this.emptyView = emptyView;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentHomeRelatedRoomListBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    public static FragmentHomeRelatedRoomListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached. attachToParent is applied afterwards through
        // addView, so parent must not be null when it is true.
        View view = inflater.inflate(R.layout.fragment_home_related_room_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * bind also works on a view inflated elsewhere. The root must be a FrameLayout or the cast
     * throws. A child id that is not found is not checked, so its field is left null.
     */
    public static FragmentHomeRelatedRoomListBinding bind(View view) {
        return new FragmentHomeRelatedRoomListBinding((FrameLayout) view,
                view.findViewById(R.id.recyclerView),
                view.findViewById(R.id.loadingView),
                view.findViewById(R.id.tvRetry),
                view.findViewById(R.id.emptyView));
    }
}
