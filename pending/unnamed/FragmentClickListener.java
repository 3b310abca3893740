package unnamed;

import android.view.View;
import androidx.fragment.app.FragmentManager;

import com.dorranix.live.library.ui.home.fragment.HomePopularFragment;

/**
 * Action 0 always turns the toggle on. Any other action turns it off, or asks for confirmation
 * first.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final HomePopularFragment fragment;

    public FragmentClickListener(HomePopularFragment popularFragment, int i) {
        this.action = i;
        this.fragment = popularFragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        HomePopularFragment popularFragment = this.fragment;
        switch (i) {
            case 0:
                popularFragment.getViewModel().setHasMore(true);
                return;
            default:
                // Turning off while the state is already false asks for confirmation first
                if (ObjectsUtil.areEqual(popularFragment.getViewModel().hasMore.getValue(), Boolean.FALSE)) {
                    FragmentManager childFragmentManager = popularFragment.getChildFragmentManager();
                    childFragmentManager.getClass();
                    // The dialog goes on the child fragment manager, which ties it to this
                    // fragment. This branch does not change the toggle itself.
                    new ConfirmDialog().showSafely(childFragmentManager, "ConfirmDialog");
                } else {
                    popularFragment.getViewModel().setHasMore(false);
                }
                return;
        }
    }
}
