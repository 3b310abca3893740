/*
 * Shows a GroupManagementFragment with the launching intent's extras as its arguments and keeps
 * the navigation bar colored from the theme. onCreate builds the screen and styles the bar once.
 * onPostResume and each gain of window focus call updateNavigationBar again, so the bar color,
 * transparent divider, disabled contrast scrim and dark icons are reapplied after the activity
 * resumes or regains focus.
 */
package com.dorranix.live.ui.page.rc_room.activity;

import android.graphics.Color;
import androidx.core.view.WindowInsetsControllerCompat;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorranix.live.R;

import io.rong.imkit.base.BaseActivity;

import unnamed.AnimationOwner;
import androidx.core.content.ContextCompat;
import unnamed.GroupManagementFragment;
import unnamed.SystemUiController;

public class GroupManagementActivityV2 extends BaseActivity {
    public GroupManagementFragment fragment;

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        setContentView(R.layout.rc_activity);
        // An intent without extras yields an empty Bundle, so setArguments never receives null.
        Bundle bundle2 = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        GroupManagementFragment groupManagementFragment = new GroupManagementFragment();
        groupManagementFragment.setArguments(bundle2);
        this.fragment = groupManagementFragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment already occupies the container, such as one the
        // FragmentManager restored from saved state. commit only schedules the change, so the
        // fragment is attached later on the main thread.
        transaction.replace(R.id.fl_fragment_container, this.fragment, null);
        transaction.commit();
        updateNavigationBar();
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        updateNavigationBar();
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Focus loss is ignored; the bar is restyled only when focus comes back.
        if (z) {
            updateNavigationBar();
        }
    }

    public final void updateNavigationBar() {
        // ========= 配色 + 对比度（Android10+）=========
        final Window window = getWindow();
        // 允许系统绘制栏背景色（不透明），Android10+ 还要去掉对比度保护
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        TypedValue navBar = new TypedValue();
        getTheme().resolveAttribute(R.attr.rc_auxiliary_background_1_color, navBar, true);
        // A nonzero resourceId means the attribute resolved to a color resource, which is loaded
        // through ContextCompat; otherwise data already holds the ARGB value. For example, an
        // attribute set to the literal #FFF5F5F5 gives resourceId 0 and data 0xFFF5F5F5.
        int navBarColor = navBar.resourceId != 0
                ? ContextCompat.getColor(this, navBar.resourceId)
                : navBar.data;
        window.setNavigationBarColor(navBarColor);

        // The divider setter exists only from API 28 and the contrast switch only from API 29,
        // hence the two separate version checks.
        if (Build.VERSION.SDK_INT >= 28) {
            window.setNavigationBarDividerColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }

        // ========= 按系统版本选择控制器，导航栏使用浅色外观 =========
        final View decor = window.getDecorView();
        AnimationOwner owner = new AnimationOwner(decor);
        int sdk = Build.VERSION.SDK_INT;
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(true);
    }

    /** Read by the screens that open this one (their companion constant). */
    public static final int DEFAULT_VALUE = 0;
}
