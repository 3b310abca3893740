package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.dorranix.live.library.ui.common.widget.CommonEmptyView;
import com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment;

/**
 * Keeps the three empty views centred on the visible part of their root. Kind 0 reads an
 * EmptyViewFragment3; any other kind casts to HomeRoomListFragment.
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
        switch (kind) {
            default:
                // A nonzero kind paired with another fragment type throws ClassCastException here.
                HomeRoomListFragment fragment = (HomeRoomListFragment) context;
                Rect rect = fragment.visibleRect;
                ApplyMicInviteBinding applyMicInviteBinding = fragment.viewBinding;
                // A null binding skips alignment but still lets the frame draw.
                if (applyMicInviteBinding != null) {
                    FrameLayout root = (FrameLayout) applyMicInviteBinding.container;
                    CommonEmptyView emptyViewFirst = (CommonEmptyView) applyMicInviteBinding.emptyViewFirst;
                    CommonEmptyView emptyViewSecond = (CommonEmptyView) applyMicInviteBinding.emptyViewSecond;
                    CommonEmptyView emptyViewThird = (CommonEmptyView) applyMicInviteBinding.emptyViewThird;
                    // getLocalVisibleRect fills rect and returns false when the root is fully
                    // clipped; the previous offset is then kept.
                    if ((emptyViewThird.getVisibility() == View.VISIBLE || emptyViewSecond.getVisibility() == View.VISIBLE || emptyViewFirst.getVisibility() == View.VISIBLE) && root.getLocalVisibleRect(rect)) {
                        // Offset moves the root's centre to the visible slice's centre. Example:
                        // height 1000, visible 200..1000 gives (200 + 1000 - 1000) / 2 = 100.
                        float dy = (rect.top + rect.bottom - root.getHeight()) / 2f;
                        emptyViewThird.setTranslationY(dy);
                        emptyViewSecond.setTranslationY(dy);
                        emptyViewFirst.setTranslationY(dy);
                    }
                }
                // Always true, so the pending draw is never cancelled.
                return true;
            case 0:
                EmptyViewFragment3 fragment3 = (EmptyViewFragment3) context;
                Rect rect1 = fragment3.visibleRect;
                UserTitleModule binding = fragment3.titleModule;
                if (binding != null) {
                    FrameLayout root1 = (FrameLayout) binding.source;
                    CommonEmptyView emptyViewThird1 = (CommonEmptyView) binding.quinary;
                    CommonEmptyView emptyViewSecond1 = (CommonEmptyView) binding.tertiary;
                    CommonEmptyView emptyViewFirst1 = (CommonEmptyView) binding.secondary;
                    if ((emptyViewFirst1.getVisibility() == View.VISIBLE || emptyViewSecond1.getVisibility() == View.VISIBLE || emptyViewThird1.getVisibility() == View.VISIBLE) && root1.getLocalVisibleRect(rect1)) {
                        float dy = (rect1.top + rect1.bottom - root1.getHeight()) / 2f;
                        emptyViewFirst1.setTranslationY(dy);
                        emptyViewSecond1.setTranslationY(dy);
                        emptyViewThird1.setTranslationY(dy);
                    }
                }
                return true;
        }
    }
}
