/*
 * Data binding for a room screen layout. The constructor looks up the root and four child views,
 * wraps the stub, tags the root with this binding and schedules a first rebind. executeBindings
 * only clears the dirty flags and forwards to the stub's binding once the stub has been inflated.
 * Only variable id 30 is accepted.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import androidx.databinding.ViewStubProxy;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.RoomMainViewModelFig;

import androidx.databinding.ViewDataBinding;

public final class RoomMainBinding extends ViewDataBinding {
    /**
     * Maps each layout view id to its slot in the array returned by mapBindings. Slot 0 is the
     * root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Pending-bindings flags; 0 means nothing left to bind
    public long dirtyFlags;
    public final ViewStubProxy roomContentStub;
    public final FrameLayout roomLoading;
    public final ImageView roomTransitionSnapshot;
    public final FrameLayout roomContent;

    static {
        VIEWS_WITH_IDS.put(R.id.room_transition_snapshot, 1);
        VIEWS_WITH_IDS.put(R.id.room_content, 2);
        VIEWS_WITH_IDS.put(R.id.room_content_stub, 3);
        VIEWS_WITH_IDS.put(R.id.room_loading, 4);
    }

    public RoomMainBinding(View view) {
        super(view, 0, null);
        // The array has five slots: root 0 plus the four ids registered above.
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, VIEWS_WITH_IDS);
        roomContent = (FrameLayout) bindings[2];
        roomContentStub = new ViewStubProxy((ViewStub) bindings[3]);
        roomLoading = (FrameLayout) bindings[4];
        roomTransitionSnapshot = (ImageView) bindings[1];
        // All bits set, so hasPendingBindings reports true until executeBindings runs.
        // invalidateAll then overwrites this with 2.
        dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        // Links the stub with this binding, so the stub's inflated layout gets a binding that
        // executeBindings can reach.
        roomContentStub.setContainingBinding(this);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int var, Object obj) {
        // Returning false tells the caller the id is not handled. A matching id with a value of
        // the wrong type throws ClassCastException at the cast.
        if (30 != var) return false;
        RoomMainViewModelFig fig = (RoomMainViewModelFig) obj;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are reset under the same lock used by invalidateAll and hasPendingBindings.
            dirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, and then this binding pushes its
        // pending work down.
        if (roomContentStub.getBinding() != null) {
            (roomContentStub.getBinding()).executePendingBindings();
        }
    }

    @Override
    public final boolean onFieldChange(int i, int var, Object obj) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, not the stub's inflated binding.
            if (dirtyFlags == 0) return false;
        }
        return true;
    }
}
