/*
 * Shows two rank-rule pages, gold grade and charm grade, in a ViewPager with a tab indicator above
 * it. onCreate builds one RankRuleFragment per tab; the two differ only in the isCharm argument.
 * It then links the pager and the indicator. Window bars are styled twice: first through
 * ImmersionBar, then through applyImmersiveBar. applyImmersiveBar runs last in onCreate and again
 * on every resume and every focus gain, so its transparent bars and light icons are the settings
 * left in effect.
 */
package com.dorranix.live.library.ui.rank.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;

import java.util.ArrayList;

import unnamed.BaseActivity2;
import unnamed.ClickHandler2;
import unnamed.CommonUtils3;
import unnamed.ImmersionBarHelper;
import unnamed.MagicIndicatorBinder;
import unnamed.PagerFragmentAdapter;
import unnamed.PagerNavigator;
import unnamed.RankRuleFragment;
import unnamed.TabInfo;
import unnamed.TabNavigatorAdapter;

public class UserGradeRuleActivityLemon extends BaseActivity2 {

    public static final int DEFAULT_TAB = 0;

    public ImageView arrowBack;
    public ViewPager viewPager;
    public MagicIndicatorApple indicator;
    /**
     * Holds the pages in tab order; index 0 pairs with the first TabInfo and index 1 with the
     * second.
     */
    public ArrayList fragments;

    /**
     * Makes both system bars transparent and drawn behind content. The API-level checks skip the
     * divider color below API 28 and contrast enforcement below API 29, where those Window methods
     * do not exist.
     */
    public final void applyImmersiveBar() {
        Window win = getWindow();
        CommonUtils3.setLightStatusBar(win, false);
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.setStatusBarColor(Color.TRANSPARENT);
        win.setNavigationBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= 28) {
            win.setNavigationBarDividerColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            win.setNavigationBarContrastEnforced(false);
        }
        // Status and navigation bar icons are drawn light, through the API level's insets controller.
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(win, win.getDecorView());
        controller.setAppearanceLightStatusBars(false);
        controller.setAppearanceLightNavigationBars(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_grade_rule_lemon);
        arrowBack = (ImageView) this.findViewById(R.id.arrow_back);
        viewPager = (ViewPager) this.findViewById(R.id.viewPager);
        indicator = (MagicIndicatorApple) this.findViewById(R.id.indicator);
        arrowBack.setOnClickListener(new ClickHandler2(this, 28));
        this.fragments = new ArrayList();
        Bundle arg = new Bundle();
        arg.putBoolean("isCharm", false);
        Fragment fragment = new RankRuleFragment();
        fragment.setArguments(arg);
        // Added first, so the page with isCharm false sits under the gold-grade tab.
        this.fragments.add(fragment);
        Bundle arg2 = new Bundle();
        arg2.putBoolean("isCharm", true);
        Fragment fragment2 = new RankRuleFragment();
        fragment2.setArguments(arg2);
        this.fragments.add(fragment2);
        ArrayList tabInfoList = new ArrayList();
        // Tab order must match the order in fragments, since the indicator and the pager are
        // matched by position.
        tabInfoList.add(new TabInfo(1, this.getString(R.string.persimmon_gold_grade)));
        tabInfoList.add(new TabInfo(2, this.getString(R.string.persimmon_charm_grade)));
        PagerNavigator commonNavigator = new PagerNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TabNavigatorAdapter(21, this, tabInfoList));
        commonNavigator.setAdjustMode(false);
        this.indicator.setNavigator(commonNavigator);
        ViewPager viewPager = this.viewPager;
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        ArrayList fragmentList = this.fragments;
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(supportFragmentManager, fragmentList);
        viewPager.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither page is dropped when the user switches tabs.
        this.viewPager.setOffscreenPageLimit(2);
        MagicIndicatorBinder.bind(this.indicator, this.viewPager);
        ImmersionBar h = ImmersionBarHelper.ImmersionBarBuilder.with(this);
        View view = (View) this.findViewById(R.id.ll_top_bar);
        h.titleBar(view);
        h.statusBarDarkFont(false);
        h.navigationBarDarkIcon(true);
        h.fitsSystemWindows(false);
        h.init();
        // Runs after h.init(), so its light navigation icons replace the dark icons asked for by
        // navigationBarDarkIcon(true) above.
        this.applyImmersiveBar();
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Reapplied so the bar styling holds each time the activity comes back to the foreground.
        this.applyImmersiveBar();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only a focus gain reapplies the styling; losing focus leaves the window as it is.
        if (hasFocus) {
            this.applyImmersiveBar();
        }
    }
}
