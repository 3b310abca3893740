/*
 * Runs before each frame is drawn. It moves a room list fragment's empty, loading and retry views
 * vertically, using translation only, so that while any of them is showing they sit centred on the
 * part of the root that is actually visible.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.dorranix.live.library.ui.common.widget.CommonEmptyView;
import com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment;

/**
 * Keeps a HomeRoomListFragment's three empty views centred on the visible part of its root. The
 * Mine tab's RelatedListFragment sizes its own loading view, so the kind is kept only as callers pass it.
 */
public final class EmptyViewAligner implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Fragment context;

    public EmptyViewAligner(Fragment context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final boolean onPreDraw() {
        // Every kind, 0 included, reaches this default branch, so the context must be a
        // HomeRoomListFragment or the cast throws ClassCastException.
        switch (kind) {
            default:
                HomeRoomListFragment fragment = (HomeRoomListFragment) context;
                Rect rect = fragment.getVisibleRect();
                FragmentHomeRoomListBinding applyMicInviteBinding = fragment.getViewBinding();
                // The binding is null when the fragment has no view, and the listener then changes
                // nothing.
                if (applyMicInviteBinding != null) {
                    FrameLayout root = (FrameLayout) applyMicInviteBinding.root;
                    CommonEmptyView emptyViewFirst = (CommonEmptyView) applyMicInviteBinding.emptyView;
                    CommonEmptyView emptyViewSecond = (CommonEmptyView) applyMicInviteBinding.loadingView;
                    CommonEmptyView emptyViewThird = (CommonEmptyView) applyMicInviteBinding.retryView;
                    if ((emptyViewThird.getVisibility() == View.VISIBLE || emptyViewSecond.getVisibility() == View.VISIBLE || emptyViewFirst.getVisibility() == View.VISIBLE) && root.getLocalVisibleRect(rect)) {
                        // Moves the centre from the root's middle to the visible middle: with a
                        // root height of 1000 and rows 0 to 600 visible, dy = (0 + 600 - 1000) / 2
                        // = -200, which lifts the views 200 pixels.
                        float dy = (rect.top + rect.bottom - root.getHeight()) / 2f;
                        emptyViewThird.setTranslationY(dy);
                        emptyViewSecond.setTranslationY(dy);
                        emptyViewFirst.setTranslationY(dy);
                    }
                }
                // Returning true lets the frame draw; false would cancel this drawing pass.
                return true;
        }
    }
}
