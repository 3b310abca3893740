/*
 * Shows either the friend list or the black list, chosen by the type string extra, under an app
 * bar whose left button closes the screen. onCreate picks the fragment and title, adds the
 * fragment only on a fresh start, then sets up ImmersionBar. applyImmersiveWindow makes both
 * system bars transparent with light appearance (dark icons). It runs again on post-resume and
 * whenever focus returns, so the look comes back after the window returns to the front.
 */
package com.dorranix.live.library.ui.message.activity;

import android.graphics.Color;
import androidx.core.view.WindowInsetsControllerCompat;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.ui.widget.BaseAppBarLayout;

import unnamed.ActionClickListener;
import unnamed.BaseActivity2;
import unnamed.BaseFragment;
import unnamed.BlackListFragment;
import unnamed.CommonUtils3;
import unnamed.FriendListFragment2;
import unnamed.ImmersionBarHelper;
import unnamed.AnimationOwner;
import unnamed.SystemUiController;

public class BaseHomeMsgListActivityGoji extends BaseActivity2 {

    public BaseAppBarLayout appBarLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_home_msg_list_goji);

        appBarLayout = findViewById(R.id.base_appbar_layout);

        androidx.fragment.app.Fragment fragment;
        // A switch on a null string throws, so the type extra must be present. Any other value
        // falls back to the black list and sets no title.
        switch (getIntent().getStringExtra("type")) {
            case "friend":
                fragment = new FriendListFragment2();
                appBarLayout.setTitle(getString(R.string.hami_msg_tab_friend));
                break;
            case "black_list":
                fragment = new BlackListFragment();
                appBarLayout.setTitle(getString(R.string.hami_msg_tab_black_list));
                break;
            default:
                fragment = new BlackListFragment();
                break;
        }

        appBarLayout.setOnLeftButtonClickListener((Runnable) this::finish);

        // A recreated activity keeps the fragment it restored.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // op command 1 adds the fragment to the container
            transaction.add(R.id.fl_container, fragment, null);
            // The primary navigation fragment's child fragment manager gets back-stack pops before
            // this activity's own manager.
            transaction.setPrimaryNavigationFragment(fragment);
            // Commits even if state has already been saved, instead of throwing.
            transaction.commitAllowingStateLoss();
        }

        // Dark status-bar font and navigation icons, with content kept clear of the system bars.
        ImmersionBar immersionBarBuilder = ImmersionBarHelper.INSTANCE.get(this);
        immersionBarBuilder.statusBarDarkFont(true);
        immersionBarBuilder.navigationBarDarkIcon(true);
        immersionBarBuilder.fitsSystemWindows(true);
        immersionBarBuilder.init();

        applyImmersiveWindow();
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        applyImmersiveWindow();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) applyImmersiveWindow();
    }

    /**
     * Edge-to-edge 沉浸式：状态栏/导航栏均透明并全屏；适配状态栏与导航栏图标颜色。
     */
    public final void applyImmersiveWindow() {
        final Window window = getWindow();

        CommonUtils3.setLightStatusBar(window, false);

        // Without this flag the window does not draw the bar backgrounds, so the transparent
        // colors set below would not apply.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        int sdkInt = Build.VERSION.SDK_INT;
        // The divider color exists from API 28 and contrast enforcement from API 29. Turning
        // enforcement off stops the system adding a scrim behind the transparent navigation bar.
        if (sdkInt >= Build.VERSION_CODES.P) {
            window.setNavigationBarDividerColor(Color.TRANSPARENT);
        }
        if (sdkInt >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }

        View decorView = window.getDecorView();
        AnimationOwner keyboardController = new AnimationOwner(decorView);
        int statusSdkInt = Build.VERSION.SDK_INT;
        // Light status-bar appearance gives dark icons, which stay readable over the transparent
        // bar.
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(true);

        View navigationDecorView = window.getDecorView();
        AnimationOwner navigationKeyboardController = new AnimationOwner(navigationDecorView);
        int navigationSdkInt = Build.VERSION.SDK_INT;
        // The same light appearance for the navigation bar, giving dark navigation icons.
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(true);
    }
}
