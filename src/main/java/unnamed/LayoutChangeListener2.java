package unnamed;

import android.view.View;

import com.dorranix.live.ui.page.home.find.ExploreFragment;

/**
 * Watches the explore page's rank header (kind 1): when its height changes, the app bar holding it
 * lays out again, so its scroll range follows the new header height.
 */
public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
    public final ExploreFragment fragment;
    public final int kind;

    public LayoutChangeListener2(ExploreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                               int oldBottom) {
        FragmentExploreBinding binding = fragment.binding;
        if (binding != null && bottom - top != oldBottom - oldTop) {
            binding.appBarExplore.requestLayout();
        }
    }
}
