/*
 * Builds a three-page withdraw-bill screen with a tab indicator above a ViewPager. The pages are
 * income-record, exchange-transfer and red-bag fragments, and the tab labels come from a string
 * array resource. The indicator adapter is given this activity as its holder, and onResult moves
 * the pager to the position it is given. The indicator and the pager share positions, so the array
 * must hold its titles in the same order as the fragments.
 */
package com.dorranix.live.library.ui.me.bills.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.allevo.libraryui.AppToolBarLychee;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;

import java.util.ArrayList;

import unnamed.BaseActivity2;
import unnamed.ClickRouter;
import unnamed.IncomeRecordFragment;
import unnamed.IndicatorAdapter;
import unnamed.IntCallback;
import unnamed.MagicIndicatorBinder;
import unnamed.PagerFragmentAdapter;
import unnamed.PagerNavigator;
import unnamed.ExchangeTransferBillsFragment;
import unnamed.RedBagBillsFragment;
import unnamed.TabInfo;

public class WithdrawBillsActivityBlackberry extends BaseActivity2 implements View.OnClickListener, IntCallback {

    public ViewPager viewPager;
    public AppToolBarLychee toolBar;
    public MagicIndicatorApple magicIndicator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_bills_blackberry);

        magicIndicator = (MagicIndicatorApple) findViewById(R.id.magic_indicator2);
        toolBar = (AppToolBarLychee) findViewById(R.id.toolbar);
        viewPager = (ViewPager) findViewById(R.id.vPager);

        ArrayList fragments = new ArrayList<>();
        fragments.add(new IncomeRecordFragment());
        fragments.add(new ExchangeTransferBillsFragment());
        fragments.add(new RedBagBillsFragment());

        // The fragments are given before setAdapter, so the adapter already has its pages when
        // the pager first asks for them.
        PagerFragmentAdapter pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // With the limit set to the fragment count (3), every page stays alive next to the current
        // one.
        viewPager.setOffscreenPageLimit(fragments.size());

        String[] titles = getResources().getStringArray(R.array.cherry_bill_withdraw_titles);
        PagerNavigator navigator = new PagerNavigator(this);
        navigator.setAdjustMode(true);

        // One tab is made per title, with ids starting at 0 to match pager positions; the title
        // count should equal the three fragments.
        ArrayList<TabInfo> tabs = new ArrayList<>(titles.length);
        for (int i = 0; i < titles.length; i++) {
            tabs.add(new TabInfo(i, titles[i]));
        }
        IndicatorAdapter adapter = new IndicatorAdapter(this, tabs);
        // The selected color and text size are set on the adapter before it is attached to the
        // navigator.
        adapter.mSelectedColorRes = R.color.fig_color_6E42D2;
        adapter.mTextSize = 18;
        // This activity, as an IntCallback, is stored on the adapter, which makes onResult
        // reachable from the indicator.
        adapter.mIndicatorHolder = this;
        navigator.setAdapter(adapter); // 设置适配器

        magicIndicator.setNavigator(navigator);
        // Binding happens after both the pager and the indicator have their adapters.
        MagicIndicatorBinder.bind(magicIndicator, viewPager);

        // ClickRouter is built with this activity and the value 1 and is set as the toolbar's
        // back-button listener.
        toolBar.setOnBackBtnListener(new ClickRouter(this, 1));
    }

    /**
     * Moves the pager to the position passed in through IntCallback.
     */
    @Override
    public final void onResult(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onClick(View v) {
    }
}
