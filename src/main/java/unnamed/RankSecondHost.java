/*
 * Fragment showing a view pager under a tab indicator with three titles, set up from a type and a
 * country code. newInstance puts both into the arguments bundle, and readArguments reads them
 * back. initView finds the views and links the indicator to the pager, setupViewPager installs the
 * adapter once, and onDestroyView detaches it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;

public class RankSecondHost extends BaseFragment3 {
    public String countryCode;
    public ViewPager2 viewPager;
    /**
     * Stays 0 when the arguments are null or hold no type entry.
     */
    public int type = 0;

    public static RankSecondHost newInstance(int type, String countryCode) {
        Bundle bundle = new Bundle();
        RankSecondHost fragment = new RankSecondHost();
        bundle.putInt("type", type);
        bundle.putString("countryCode", countryCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onPreload() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_ranking_list_mango;
    }

    @Override
    public final void setupViewPager() {
        // Returns early if an adapter is already set, so repeated calls keep the existing pages.
        if (this.viewPager.getAdapter() != null) {
            return;
        }
        // Keeps up to three pages on each side of the current one alive off screen.
        this.viewPager.setOffscreenPageLimit(3);
        this.viewPager.setAdapter(new SearchPagerAdapter(this, this, 2));
    }

    @Override
    public final void onLazyLoad() {
    }

    @Override
    public final void readArguments(Bundle arguments) {
        if (arguments != null) {
            this.type = arguments.getInt("type", 0);
            this.countryCode = arguments.getString("countryCode");
        }
    }

    @Override
    public final void onDestroyView() {
        // Detaches the adapter and nulls the field. initView must assign viewPager again before
        // setupViewPager runs, or setupViewPager throws NullPointerException.
        this.viewPager.setAdapter(null);
        this.viewPager = null;
        super.onDestroyView();
    }

    @Override
    public final void initView() {
        View[] views = {this.contentView.findViewById(R.id.statusBarPlaceHolderView)};
        FragmentActivity activity = getActivity();
        com.gyf.immersionbar.ImmersionBar.setStatusBarView(activity, new SafeAreaHelper(activity).statusBarHeight, views);
        this.viewPager = (ViewPager2) this.contentView.findViewById(R.id.viewPager);
        MagicIndicatorApple magicIndicator = (MagicIndicatorApple) this.contentView.findViewById(R.id.indicator);
        String[] titles = {getString(R.string.watermelon_rank_day_title), getString(R.string.watermelon_rank_week_title), getString(R.string.jujube_rank_month_title)};
        PagerNavigator commonNavigator = new PagerNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TabNavigatorAdapter(16, this, titles));
        magicIndicator.setNavigator(commonNavigator);
        // Sends the pager's scroll and selection events to the indicator so that it follows
        // swipes.
        this.viewPager.registerOnPageChangeCallback(new MagicIndicatorPageListener(magicIndicator));
    }
}
