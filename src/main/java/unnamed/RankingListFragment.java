/*
 * Shows a ranking screen with three tabs (day, week, month) that link a MagicIndicatorApple strip
 * to a ViewPager2. initViews pads the status bar placeholder and wires up the tabs, and loadData
 * attaches the page adapter once. readArguments reads type and roomOwnerUid, and onDestroyView
 * detaches the adapter. initViews must run before loadData, because loadData dereferences
 * viewPager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;

public class RankingListFragment extends BaseFragmentView {

    /**
     * Defaults to 0 and stays 0 when the bundle is null or has no type key.
     */
    public int type = 0;
    public long roomOwnerUid = 0L;
    public ViewPager2 viewPager;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_ranking_list_mango;
    }

    @Override
    public final void onCreateView() {
        // Empty implementation
    }

    @Override
    public final void initViews() {
        // Offset the status bar placeholder by the status bar height
        final View[] statusBarViews = {rootView.findViewById(R.id.statusBarPlaceHolderView)};
        final FragmentActivity activity = getActivity();
        ImmersionBar.setStatusBarView(activity, ImmersionBar.getStatusBarHeight(activity), statusBarViews);

        // Initialize ViewPager2
        this.viewPager = rootView.findViewById(R.id.viewPager);

        // Initialize MagicIndicator
        final MagicIndicatorApple tabLayout = rootView.findViewById(R.id.indicator);

        // Define tab titles
        final String[] tabTitles = {
                getString(R.string.watermelon_rank_day_title),
                getString(R.string.watermelon_rank_week_title),
                getString(R.string.jujube_rank_month_title)
        };

        // Create a navigator for the Tabs
        final PagerNavigator navigator = new PagerNavigator(getActivity());
        navigator.setAdjustMode(true);

        // Set the Tab adapter to navigator
        navigator.setAdapter(new TabNavigatorAdapter(0x13, this, tabTitles));

        tabLayout.setNavigator(navigator);
        viewPager.registerOnPageChangeCallback(new MagicIndicatorPageListener(tabLayout));
    }

    @Override
    public final void loadData() {
        // The null check stops a repeated loadData from replacing the adapter. An offscreen limit
        // of 3 lets ViewPager2 keep up to three pages on each side of the current one, so all
        // three tabs stay created.
        if (viewPager.getAdapter() == null) {
            viewPager.setOffscreenPageLimit(3);
            viewPager.setAdapter(new SearchPagerAdapter(this, this, 3));
        }
    }

    @Override
    public final void onViewCreated() {
        // Empty implementation
    }

    @Override
    public final void readArguments(Bundle bundle) {
        if (bundle != null) {
            this.type = bundle.getInt("type", 0);
            this.roomOwnerUid = bundle.getLong("roomOwnerUid");
        }
    }

    @Override
    public final void onDestroyView() {
        // Clearing the adapter before super drops the pager's reference to it. After this,
        // viewPager stays null until initViews runs again, so loadData must not run in between.
        viewPager.setAdapter(null);
        viewPager = null;
        super.onDestroyView();
    }
}
