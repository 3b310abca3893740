/*
 * Shows a relation user list in a ViewPager2, set up from two intent extras: a mode string and an
 * is-me flag. In "visitors" mode it shows one page that can't be swiped, with no tab indicator.
 * Any other mode gives two swipeable pages, with tabs titled from the focus and fans strings and
 * linked to the pager. In both modes the status and navigation bars then get dark icons.
 */
package com.dorranix.live.ui.page.me.relation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.widget.BaseAppBarLayout;

import unnamed.BaseActivity2;
import unnamed.ImmersionBarHelper;
import unnamed.MagicIndicatorPageListener;
import unnamed.PagerNavigator;
import unnamed.SwitchRunnable;
import unnamed.TabNavigatorAdapter;
import unnamed.TabPagerAdapter;

public class RelationUserListActivity extends BaseActivity2 {

    /**
     * Opens the list for the given mode, with the is-me flag always set to true.
     */
    public static void start(FragmentActivity context, String mode) {
        final Intent intent = new Intent(context, RelationUserListActivity.class);
        intent.putExtra("relation_mode", mode);
        intent.putExtra("relation_is_me", true);
        context.startActivity(intent);
    }

    public BaseAppBarLayout appBarLayout;
    public ViewPager2 viewPager;
    public MagicIndicatorApple magicIndicator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relation_user_list);
        appBarLayout = findViewById(R.id.base_appbar_layout);
        magicIndicator = findViewById(R.id.relation_indicator);
        viewPager = findViewById(R.id.relation_view_pager);
        appBarLayout.setOnLeftButtonClickListener(new SwitchRunnable(this, 5));
        final String mode = getIntent().getStringExtra("relation_mode");
        // Defaults to false if the extra is missing; each TabPagerAdapter gets it with its page
        // count.
        final boolean intent = getIntent().getBooleanExtra("relation_is_me", false);
        if ("visitors".equals(mode)) {
            magicIndicator.setVisibility(View.GONE);
            appBarLayout.setTitle(R.string.persimmon_visitors);
            viewPager.setUserInputEnabled(false);
            viewPager.setAdapter(new TabPagerAdapter(this, intent, 1));
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
            appBarLayout.setTitle("");
            viewPager.setUserInputEnabled(true);
            // Keeps one page on each side of the current one, so with two pages both stay loaded.
            viewPager.setOffscreenPageLimit(1);
            viewPager.setAdapter(new TabPagerAdapter(this, intent, 2));
            final String[] titles = new String[] { getString(R.string.hami_msg_tab_focus), getString(R.string.pommel_me_fans) };
            final PagerNavigator indicatorAdapter = new PagerNavigator(this);
            indicatorAdapter.setAdjustMode(true);
            indicatorAdapter.setAdapter(new TabNavigatorAdapter(17, this, titles));
            magicIndicator.setNavigator(indicatorAdapter);
            indicatorAdapter.getTitleContainer().setShowDividers(2);
            // Page changes are forwarded to the indicator so the highlighted tab follows swipes.
            viewPager.registerOnPageChangeCallback(new MagicIndicatorPageListener(magicIndicator));
            // Mode "like" opens on index 1 (the fans tab); any other value, including null, opens
            // on index 0. Passing false jumps there without animation.
            viewPager.setCurrentItem("like".equals(mode) ? 1 : 0, false);
        }
        // Runs after either branch; fitsSystemWindows lets the bars take up their own space
        // instead of covering the content.
        ImmersionBar immersionBar = ImmersionBarHelper.ImmersionBarBuilder.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
    }
}
