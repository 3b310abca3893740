/*
 * Shows two pages of ActivitySquareItemFragment in a view pager: the first lists the SUBSCRIBED
 * activities and the second the MYPOST ones, each page learning its list type from its arguments.
 * A PagerNavigator with the two tab titles drives the magic indicator, and a PageChangeListener2
 * of kind 5 is attached to the pager. onTabSelected keeps the position it is given in selectedTab.
 */
package com.dorranix.live.ui.page.home.find.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.page.home.find.fragment.ActivitySquareItemFragment;
import com.dorranix.live.ui.page.home.find.view.ActivityListTypeEnum;

import java.util.ArrayList;

import unnamed.MyActivityActivityHolder;
import unnamed.BaseBindingActivity;
import unnamed.BaseViewModel3;
import unnamed.PageChangeListener2;
import unnamed.PagerFragmentAdapter;
import unnamed.PagerNavigator;
import unnamed.ReleaseActivityBinding;
import unnamed.StateHolder8;
import unnamed.TabNavigatorAdapter;

/**
 * My room events (opened from the event list and the room's more sheet): the events I subscribed
 * to and the ones I posted, one tab each; the left button posts a new event, the right one closes.
 */
public class MyActivityActivityOlive extends BaseBindingActivity<ReleaseActivityBinding> {

    public static final int defaultMode = 0;
    public MagicIndicatorApple indicator;
    public int selectedTab;

    @Override
    public final void initViews() {
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        // The layout is bound with no view model, and the config entry under key 7 gets a
        // MyActivityActivityHolder tied to this activity.
        StateHolder8 config = new StateHolder8(R.layout.activity_my_activity_olive, (BaseViewModel3) null);
        config.putIfAbsent(7, new MyActivityActivityHolder(this));
        return config;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indicator = binding.magicIndicator;
        // The order of the pages fixes the tab order, so index 0 is subscribed and index 1 is my
        // posts. The two title strings given to TabNavigatorAdapter must stay in this same order.
        ArrayList<Fragment> pages = new ArrayList<>();
        pages.add(listPage(ActivityListTypeEnum.SUBSCRIBED.getType()));
        pages.add(listPage(ActivityListTypeEnum.MYPOST.getType()));
        binding.viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), pages));
        PagerNavigator navigator = new PagerNavigator(this);
        navigator.setAdapter(new TabNavigatorAdapter(0, this,
                new String[]{getString(R.string.kiwifruit_subscribed), getString(R.string.room_my_event_posts)}));
        indicator.setNavigator(navigator);
        binding.viewPager.addOnPageChangeListener(new PageChangeListener2(this, 5));
    }

    private static Fragment listPage(int listType) {
        ActivitySquareItemFragment page = new ActivitySquareItemFragment();
        Bundle args = new Bundle();
        // The list type goes in the arguments bundle, so it survives when the system recreates the
        // fragment.
        args.putInt("activityListType", listType);
        page.setArguments(args);
        return page;
    }

    public final void onTabSelected(int position) {
        selectedTab = position;
    }
}
