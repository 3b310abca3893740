/*
 * Shows a GroupManagerListFragmentImpl, handing it the launching intent's extras as arguments, and
 * paints the navigation bar with the theme's auxiliary background color. updateNavigationBar runs
 * at the end of onCreate, again after every resume and again whenever the window regains focus.
 * Each run reapplies the same settings: bar color, transparent divider, no contrast scrim and dark
 * icons.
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
import unnamed.GroupManagerListFragmentImpl;
import unnamed.SystemUiController;

public class GroupManagerListActivityV2 extends BaseActivity {
    public GroupManagerListFragmentImpl fragment;

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        setContentView(R.layout.rc_activity);
        // Absent extras are replaced by an empty Bundle, so the fragment always has non-null
        // arguments.
        Bundle bundle2 = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        GroupManagerListFragmentImpl groupManagerListFragmentImpl2 = new GroupManagerListFragmentImpl();
        this.fragment = groupManagerListFragmentImpl2;
        groupManagerListFragmentImpl2.setArguments(bundle2);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace clears any fragment already in the container before adding this one; commit
        // queues the transaction rather than running it immediately.
        transaction.replace(R.id.fl_fragment_container, this.fragment, null);
        transaction.commit();
        updateNavigationBar();
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Reapplied here in case the bar styling was changed while the activity was paused.
        updateNavigationBar();
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Only a gain of focus triggers restyling; losing focus changes nothing.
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
        // With a nonzero resourceId the color comes from that resource through ContextCompat; with
        // resourceId 0, data is the color itself. For example, a literal #FFEEEEEE yields data
        // 0xFFEEEEEE.
        int navBarColor = navBar.resourceId != 0
                ? ContextCompat.getColor(this, navBar.resourceId)
                : navBar.data;
        window.setNavigationBarColor(navBarColor);

        // Each setter is guarded by the API level that introduced it: 28 for the divider color, 29
        // for contrast enforcement.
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
        // Passing true asks for dark navigation-bar icons, which suit a light bar color.
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(true);
    }
}
