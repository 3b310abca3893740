/*
 * Builds a five-page bill screen in which a tab indicator and a ViewPager of fragments share
 * positions, and opens it at a page named by the launching intent. onCreate sets up the system
 * bars, reads the "pageIndex" and "childPageIndex" extras, and builds the fragments and tab titles
 * in matching order. It then binds the indicator to the pager and selects the start page.
 * childPageIndex goes to the exchange and salary fragments as their own starting inner tab, and
 * onResult lets a callback move the pager to any position.
 */
package com.dorranix.live.library.ui.me.bills.activity;

import android.content.Intent;
import androidx.core.view.WindowInsetsControllerCompat;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.widget.BaseAppBarLayout;

import java.util.ArrayList;

import unnamed.AnimationOwner;
import unnamed.BaseActivity2;
import unnamed.BillSalaryFragment;
import unnamed.ChargeRecordFragment;
import unnamed.CommonUtils3;
import unnamed.DispatchRunnable4;
import unnamed.ExchangeTabFragment;
import unnamed.ImmersionBarHelper;
import unnamed.IncomeRecordFragment;
import unnamed.IntCallback;
import unnamed.MagicIndicatorBinder;
import unnamed.PagerFragmentAdapter;
import unnamed.PagerNavigator;
import unnamed.SendRecordFragment;
import unnamed.SystemUiController;
import unnamed.TabInfo;
import unnamed.TabNavigatorAdapter;

public class BillActivityApple extends BaseActivity2 implements IntCallback {

    public ViewPager viewPager;
    public MagicIndicatorApple magicIndicator;

    /**
     * Outer pager position to open, from the "pageIndex" extra; stays 0 when the extra is absent.
     */
    public int pageIndex = 0;
    /**
     * Inner tab handed to the exchange and salary fragments; it does not move the outer pager.
     */
    public int childPageIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar immersionBar = ImmersionBarHelper.ImmersionBarBuilder.with(BillActivityApple.this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        // The layout must be set before any findViewById call below, or those lookups find no
        // views.
        setContentView(R.layout.activity_bill_apple);

        //根据不同版本同时设置状态栏和导航栏
        Window window = this.getWindow();
        // Content is laid out behind the status and navigation bars, and both bars are made
        // transparent so that content shows through them.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        int sdkInt = Build.VERSION.SDK_INT;
        // setNavigationBarDividerColor exists only from API 28, so older devices skip the call.
        if (sdkInt >= 28) {
            window.setNavigationBarDividerColor(Color.TRANSPARENT);
        }
        // From API 29 the system may add a contrast scrim behind a transparent navigation bar;
        // turning enforcement off keeps the bar fully see-through.
        if (sdkInt >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
        boolean isLightStatusBar = true;
        boolean isLightNavigationBar = true;
        SystemUiController statusBarUi = new SystemUiController(window, new AnimationOwner(window.getDecorView()));
        // A light appearance draws dark status-bar icons, which fits the light background set by
        // the dark-font option above.
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(isLightStatusBar);
        SystemUiController navigationBarUi = new SystemUiController(window, new AnimationOwner(window.getDecorView()));
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(isLightNavigationBar);

        Intent intent = getIntent();
        // getIntExtra falls back to 0, so a plain launch opens the first page with the first inner
        // tab.
        pageIndex = intent.getIntExtra("pageIndex", 0);
        childPageIndex = intent.getIntExtra("childPageIndex", 0);

        // initData runs after the extras are read and before the views are looked up.
        initData();

        magicIndicator = (MagicIndicatorApple)
                findViewById(R.id.mi_bill_indicator);

        BaseAppBarLayout mAppBarLayout = (BaseAppBarLayout) findViewById(R.id.app_bar_layout);
        mAppBarLayout.setOnLeftButtonClickListener(new DispatchRunnable4(this, 10));

        viewPager = (ViewPager) findViewById(R.id.vp_bill);

        // The fragment order must match tabInfoList below, because the indicator and the pager use
        // the same position; for example the exchange tab (id 4) is pager position 3.
        ArrayList fragment = new ArrayList<>(4);
        fragment.add(new SendRecordFragment());
        fragment.add(new IncomeRecordFragment());
        fragment.add(new ChargeRecordFragment());
        ExchangeTabFragment exchangeTabFragment = new ExchangeTabFragment();
        exchangeTabFragment.setTabIndex(childPageIndex);
        fragment.add(exchangeTabFragment);
        BillSalaryFragment billSalaryFragment = new BillSalaryFragment();
        billSalaryFragment.initialTab = childPageIndex;
        fragment.add(billSalaryFragment);

        // TabInfo ids run 1 to 5 while pager positions run 0 to 4.
        ArrayList<TabInfo> tabInfoList = new ArrayList<>(5);
        tabInfoList.add(new TabInfo(1, getString(R.string.strawberry_bill_send_record)));
        tabInfoList.add(new TabInfo(2, getString(R.string.strawberry_bill_income_record)));
        tabInfoList.add(new TabInfo(3, getString(R.string.strawberry_bill_charge_record)));
        tabInfoList.add(new TabInfo(4, getString(R.string.strawberry_bill_exchange_record)));
        tabInfoList.add(new TabInfo(5, getString(R.string.salary_title)));

        PagerNavigator navigator = new PagerNavigator(this);
        navigator.setAdjustMode(false);
        TabNavigatorAdapter adapter = new TabNavigatorAdapter(2,this, tabInfoList);
        navigator.setAdapter(adapter);

        magicIndicator.setNavigator(navigator);

        // The pager gets its adapter before the binder call, so both sides have their pages when
        // they are tied together.
        PagerFragmentAdapter mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragment);
        viewPager.setAdapter(mAdapter);

        MagicIndicatorBinder.bind(magicIndicator, viewPager);
        // 设置缓存页的数量
        viewPager.setOffscreenPageLimit(tabInfoList.size());
        // Only a pageIndex below the tab count is applied: 4 opens the salary page, while 7 leaves
        // the pager on its first page.
        if (pageIndex < tabInfoList.size()) {
            viewPager.setCurrentItem(pageIndex);
        }
    }

    /**
     * Moves the pager to the tab position passed in by the callback; no range check is made here.
     */
    @Override
    public final void onResult(int mCurrentTab) {
        viewPager.setCurrentItem(mCurrentTab);
    }
}
