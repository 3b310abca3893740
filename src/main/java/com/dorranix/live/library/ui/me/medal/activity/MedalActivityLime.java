/*
 * Medal wall screen with three tabs in a ViewPager under a tab indicator: achievement medals,
 * activity medals and achievements. onCreate shows an empty state and asks the presenter for the
 * medal list. The presenter answers through onMedalSelected, which stores the two lists and builds
 * the pages, or through onMedalDismissed. Tab taps arrive through onValue, and updateTabColors
 * repaints the titles by hand. The activity is an EventBus subscriber from onCreate to onDestroy,
 * and it reapplies transparent system bars on create, on resume and on focus.
 */
package com.dorranix.live.library.ui.me.medal.activity;

import org.greenrobot.eventbus.EventBus;
import androidx.core.view.WindowInsetsControllerCompat;

import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;
import com.dorranix.live.library.ui.me.medal.presenter.MedalPresenter;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AchievementFragment;
import unnamed.AchievementMedalFragment;
import unnamed.ActivityMedalFragment;
import unnamed.AnimationOwner;
import unnamed.BaseMvpActivity;
import unnamed.ClickDispatcher7;
import unnamed.CommonUtils3;
import unnamed.HideMedalsHintEvent;
import unnamed.ImmersionBarHelper;
import unnamed.MagicIndicatorBinder;
import unnamed.MedalListener;
import unnamed.NetworkUtils;
import unnamed.PageChangeListener2;
import unnamed.PagerFragmentAdapter;
import unnamed.PresenterBinding;
import unnamed.SystemUiController;
import unnamed.TabItem;
import unnamed.PagerNavigator;
import unnamed.TabNavigatorAdapter2;
import unnamed.ValueCallback2;

/**
 * 勋章墙
 */
@PresenterBinding(MedalPresenter.class)
public class MedalActivityLime extends BaseMvpActivity implements MedalListener , ValueCallback2 {

    public ViewPager viewPager;
    public MagicIndicatorApple magicIndicator;
    public RelativeLayout myMedalLayout;
    /**
     * These lists hold the last loaded medal data and are read only by initPages, which hands them
     * to the first two fragments, so they must be set before it runs.
     */
    public List achievementMedals;
    public List activityMedals;

    /**
     * A new navigator is created on each initPages call; updateTabColors reads it, so onValue and
     * updateTabColors need initPages to have run first.
     */
    public PagerNavigator commonNavigator;

    /**
     * Callback for tab taps, registered on the navigator adapter in initPages: moves the pager to
     * the tapped index and recolours the titles for that index.
     */
    @Override
    public final void onValue(int index) {
        viewPager.setCurrentItem(index);
        updateTabColors(index);
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister call in onDestroy and lets HideMyMedalsEvent
        // receive events.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_medal_lime);
        viewPager = findViewById(R.id.viewPager);
        magicIndicator = findViewById(R.id.magicIndicator);
        myMedalLayout = findViewById(R.id.ll_my_medal);
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher7(this,11));
        myMedalLayout.setOnClickListener(new ClickDispatcher7(this,11));
        showEmptyStatus();
        ((MedalPresenter) getPresenter()).loadMedalList();
        ImmersionBar immersionBar = ImmersionBarHelper.instance.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.titleBar(findViewById(R.id.title_view));
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.fitsSystemWindows(false);
        immersionBar.init();
        applySystemBars();
    }

    // 暗背景，亮图标
    public final void applySystemBars() {
        Window w = getWindow();
        CommonUtils3.setLightStatusBar(w, false);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Colour 0 is fully transparent, so content drawn behind the status and navigation bars
        // shows through.
        w.setStatusBarColor(0);
        w.setNavigationBarColor(0);
        if (Build.VERSION.SDK_INT >= 28) w.setNavigationBarDividerColor(0);
        if (Build.VERSION.SDK_INT >= 29) w.setNavigationBarContrastEnforced(false);

        View decor = w.getDecorView();
        {
            AnimationOwner owner = new AnimationOwner(decor);
            int sdk = Build.VERSION.SDK_INT;
            // Passing false asks for light status bar icons, to suit the dark background; the next
            // block does the same for the navigation bar.
            new WindowInsetsControllerCompat(w, w.getDecorView()).setAppearanceLightStatusBars(false);
        }
        {
            AnimationOwner owner = new AnimationOwner(decor);
            int sdk = Build.VERSION.SDK_INT;
            new WindowInsetsControllerCompat(w, w.getDecorView()).setAppearanceLightNavigationBars(false);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) applySystemBars();
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        applySystemBars();
    }

    public final void initPages() {
        // Titles and fragments are matched by position, so adding or reordering a tab means
        // changing both lists together.
        List<TabItem> titleList = new ArrayList<>();
        titleList.add(new TabItem(1, getString(R.string.mangosteen_medal_achievement)));
        titleList.add(new TabItem(2, getString(R.string.mangosteen_medal_activity)));
        titleList.add(new TabItem(3, getString(R.string.mango_achievements)));

        TabNavigatorAdapter2 commonNavigatorAdapterAppleGuava = new TabNavigatorAdapter2(this, titleList);
        commonNavigatorAdapterAppleGuava.callback = this;
        commonNavigatorAdapterAppleGuava.textSize = 16;
        commonNavigatorAdapterAppleGuava.textScale = 1f;
        commonNavigatorAdapterAppleGuava.normalColorRes = R.color.color_A19FB3_apple;
        commonNavigatorAdapterAppleGuava.selectedColorRes = R.color.hami_color_E7CDAA;

        commonNavigator = new PagerNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(commonNavigatorAdapterAppleGuava);
        magicIndicator.setNavigator(commonNavigator);
        // ★ 初次渲染后同步一次选中色
        updateTabColors(0);

        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = new ArrayList<>();
        Bundle achievementArgs = BundleKt.bundleOf(new Pair<>("type", "MedalActivity"));
        // The list may be null, for example after onMedalDismissed, and the fragment then gets
        // null under this key.
        achievementArgs.putSerializable("achievementMedalBeanList", (Serializable) achievementMedals);
        Fragment achievementMedalFragment = new AchievementMedalFragment();
        achievementMedalFragment.setArguments(achievementArgs);
        fragments.add(achievementMedalFragment);
        Bundle activityArgs = BundleKt.bundleOf(new Pair<>("type", "MedalActivity"));
        activityArgs.putSerializable("activityMedalBeanList", (Serializable) activityMedals);
        Fragment activityMedalFragment = new ActivityMedalFragment();
        activityMedalFragment.setArguments(activityArgs);
        fragments.add(activityMedalFragment);
        fragments.add(new AchievementFragment());
        viewPager.setAdapter(new PagerFragmentAdapter(fragmentManager, fragments));
        // A limit of 3 keeps all three pages alive, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(3);
        MagicIndicatorBinder.bind(magicIndicator, viewPager);
        viewPager.addOnPageChangeListener(new PageChangeListener2(this,4));
    }

    /**
     * 手动同步三个标题的选中/未选中色
     * @param selectedIndex 当前选中页下标
     */
    public final void updateTabColors(int selectedIndex) {
        // When the navigator gives no title container, no title is recoloured.
        ViewGroup container = commonNavigator.getTitleContainer();
        if (container == null) return;

        for (int i = 0; i < container.getChildCount(); i++) {
            // Each title child is cast to TextView, so the container must hold only TextViews.
            TextView tv = (TextView) container.getChildAt(i);
            // Child index i is compared with the page index, so title order must match page order:
            // selecting 1 gives the second title the selected colour and the other two the normal
            // colour.
            if (selectedIndex == i) {
                tv.setTextColor(getResources().getColor(R.color.hami_color_E7CDAA));
            } else {
                tv.setTextColor(getResources().getColor(R.color.color_A19FB3_apple));
            }
        }
    }

    /**
     * Reload request: goes back to the empty state and asks the presenter for the medal list
     * again, the same two steps onCreate takes.
     */
    @Override
    public final void onAfterDataLoaded() {
        showEmptyStatus();
        ((MedalPresenter) getPresenter()).loadMedalList();
    }

    /**
     * With a connection, the pages are built with both lists cleared to null; without one, only
     * the status view is shown and no pages are built.
     */
    @Override
    public final void onMedalDismissed() {
        if (NetworkUtils.isNetworkConnected(this)) {
            removeStatusFragment();
            achievementMedals = null;
            activityMedals = null;
            initPages();
        } else {
            showStatusView();
        }
    }

    /**
     * A null seed or a null part keeps the list stored from an earlier result instead of clearing
     * it, and the pages are rebuilt in every case.
     */
    @Override
    public final void onMedalSelected(MedalBeanSeed medalBeanSeed) {//解析勋章数据
        removeStatusFragment();
        if (medalBeanSeed != null && medalBeanSeed.getAchievementMedal() != null) {
            achievementMedals = medalBeanSeed.getAchievementMedal();
        }
        if (medalBeanSeed != null && medalBeanSeed.getActivityMedal() != null) {
            activityMedals = medalBeanSeed.getActivityMedal();
        }
        initPages();
    }

    /**
     * Runs on the main thread, so it can change the view directly; hint true hides the my-medal
     * entry, false shows it, and a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HideMyMedalsEvent(HideMedalsHintEvent event) {
        if (event == null) return;
        if (event.hint) {
            myMedalLayout.setVisibility(View.GONE);
        } else {
            myMedalLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The back button closes the screen and the my-medal entry opens MyMedalActivityDurian; clicks
     * from any other id are ignored.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.ll_my_medal) {
            startActivity(new Intent(MedalActivityLime.this, MyMedalActivityDurian.class));
        }
    }

    /**
     * Unregisters the subscriber added in onCreate, so EventBus keeps no reference to the
     * destroyed activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
