/*
 * Keeps two event tabs and a create-event button in step with a two-page ViewPager2 on the explore
 * screen.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.live.ui.page.home.find.ExploreFragment;
import com.dorranix.live.ui.page.home.find.view.EventTab;

public final class HomeFindPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ExploreFragment fragment;

    public HomeFindPageChangeListener(ExploreFragment exploreFragment) {
        super();
        fragment = exploreFragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        FragmentExploreBinding binding = fragment.binding;
        // Scroll events that arrive after the binding is cleared are ignored.
        if (binding == null) {
            return;
        }
        // The left tab fades as page 0 is swiped away and the right tab fills in. At position 0
        // with offset 0.25 this gives left 0.75 and right 0.25; on any later page it gives 0 and
        // 1.
        float leftProgress = position == 0 ? 1.0F - positionOffset : 0.0F;
        float rightProgress = position != 0 ? 1.0F : positionOffset;
        binding.eventTabActivity.setSelectionProgress(leftProgress);
        binding.eventTabRoomActivity.setSelectionProgress(rightProgress);
    }

    @Override
    public final void onPageSelected(int position) {
        FragmentExploreBinding binding = fragment.binding;
        if (binding != null) {
            // The create button is shown only on page 1.
            binding.ivCreateRoomEvent.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        }
    }
}
