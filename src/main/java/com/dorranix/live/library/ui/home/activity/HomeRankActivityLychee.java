/*
 * Ranking screen with three tabbed pages of RankSecondHost, each filtered by the countryCode extra
 * from the launching intent. onCreate finds the pager and indicator, then initMyRankView finds the
 * back button before initView wires everything. That order matters, because initView sets the back
 * button's listener and would fail on a null field. The ViewPager and the MagicIndicator are kept
 * in step by PageChangeListener2. onResult, from IntCallback, moves the pager to the given page
 * index.
 */
package com.dorranix.live.library.ui.home.activity;

import android.os.Bundle;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;

import unnamed.BaseActivity2;
import unnamed.ComponentBuilder;
import unnamed.TabNavigatorAdapter;
import unnamed.EmptyMarker15;
import unnamed.IntCallback;
import unnamed.DialogDismissClickListener3;
import unnamed.PagerFragmentAdapter;
import unnamed.DividerDrawable;
import unnamed.RankSecondHost;
import unnamed.PagerNavigator;
import unnamed.PageChangeListener2;

public class HomeRankActivityLychee extends BaseActivity2 implements EmptyMarker15, IntCallback {
    public MagicIndicatorApple magicIndicator;
    public ViewPager viewPager;
    public String countryCode;
    public ImageView backButton;

    /**
     * Sized to match the three tab titles and the page count given to the adapter.
     */
    public final RankSecondHost[] rankFragments = new RankSecondHost[3];
    public PagerFragmentAdapter pagerAdapter;

    @Override
    public final void onResult(int result) {
        viewPager.setCurrentItem(result);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home_rank_lychee);

        magicIndicator = (MagicIndicatorApple) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        initMyRankView();
        initView();
    }

    private void initMyRankView() {
        LinearLayout llMyData = (LinearLayout) findViewById(R.id.ll_my_data);
        ImageView ivUserHead = (ImageView) findViewById(R.id.iv_user_head);
        TextView tvValue = (TextView) findViewById(R.id.tv_value);
        ImageView ivIcon = (ImageView) findViewById(R.id.iv_icon);
        backButton = (ImageView) findViewById(R.id.iv_back);
    }

    private void initView() {
        countryCode = getIntent().getStringExtra("countryCode");
        String[] tabs = new String[]{
                getString(R.string.watermelon_rank_money_title),
                getString(R.string.watermelon_rank_heart_title),
                getString(R.string.mango_rank_room_title)};
        // Tab position and factory argument differ: tab 0 gets 1, tab 1 gets 0 and tab 2 gets 2.
        rankFragments[0] = RankSecondHost.newInstance(1, countryCode);
        rankFragments[1] = RankSecondHost.newInstance(0, countryCode);
        rankFragments[2] = RankSecondHost.newInstance(2, countryCode);
        pagerAdapter = new PagerFragmentAdapter(this, getSupportFragmentManager(), 3);
        // With three pages, a limit of 2 keeps every page alive from any position; for example,
        // from page 0 both pages 1 and 2 stay loaded.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        PagerNavigator commonNavigator = new PagerNavigator(this);
        commonNavigator.setAdapter(new TabNavigatorAdapter(12, this, tabs));
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers go only between titles, not before the first or after the last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new DividerDrawable(this, 0));
        ComponentBuilder navigatorHelper = new ComponentBuilder(magicIndicator);
        // The overshoot tension of 2.0 and the 300 ms duration shape the indicator's animation
        // when the page-change listener drives it.
        navigatorHelper.interpolator = new OvershootInterpolator(2.0f);
        navigatorHelper.duration = 300;
        viewPager.addOnPageChangeListener(new PageChangeListener2(navigatorHelper, 2));

        backButton.setOnClickListener(new DialogDismissClickListener3(this, 21));
    }
}
