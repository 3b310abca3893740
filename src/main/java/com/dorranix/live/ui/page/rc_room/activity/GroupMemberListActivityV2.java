/*
 * Shows the IM kit's GroupMemberListFragment, with the launching intent's extras as arguments, and
 * draws behind transparent system bars without calling EdgeToEdge. onCreate stops the container's
 * parent from fitting system windows. It then paints that parent, the container and the decor view
 * with the theme's auxiliary background color, so this color shows behind the bars.
 * updateNavigationBar styles both bars and runs again after each resume and each gain of focus.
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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorranix.live.R;

import io.rong.imkit.base.BaseActivity;

import unnamed.AnimationOwner;
import androidx.core.content.ContextCompat;
import unnamed.CommonUtils3;
import io.rong.imkit.usermanage.group.memberlist.GroupMemberListFragment;
import unnamed.SystemUiController;

public class GroupMemberListActivityV2 extends BaseActivity {
    public GroupMemberListFragment fragment;

    @Override
    public final void onCreate(Bundle bundle) {
        int i;
        super.onCreate(bundle);
        setContentView(R.layout.rc_activity);
        View findViewById = findViewById(R.id.fl_fragment_container);
        // Window-inset padding is disabled on the container's parent, not on the container itself,
        // so the parent no longer pads its content away from the system bars.
        View view = (View) findViewById.getParent();
        view.setFitsSystemWindows(false);
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.rc_auxiliary_background_1_color, typedValue, true);
        // resourceId is nonzero when the attribute resolves to a color resource, which is read
        // through ContextCompat; otherwise data holds the ARGB int directly.
        if (typedValue.resourceId != 0) {
            i = ContextCompat.getColor(this, typedValue.resourceId);
        } else {
            i = typedValue.data;
        }
        // All three layers get the same color, so no differently colored strip shows where one of
        // them is exposed, for example under the transparent status bar.
        view.setBackgroundColor(i);
        findViewById.setBackgroundColor(i);
        getWindow().getDecorView().setBackgroundColor(i);
        Bundle bundle2 = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        GroupMemberListFragment listFragment = new GroupMemberListFragment();
        this.fragment = listFragment;
        listFragment.setArguments(bundle2);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_fragment_container, this.fragment, null);
        transaction.commit();

        // This call only touches the window, so it does not depend on the fragment transaction
        // having run yet.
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
        if (z) {
            updateNavigationBar();
        }
    }

    public final void updateNavigationBar() {
        final Window window = getWindow();
        // Edge-to-edge：允许内容绘制到系统栏区域
        CommonUtils3.setLightStatusBar(window, false);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A transparent status bar lets the decor view's background, colored in onCreate, show
        // through.
        window.setStatusBarColor(Color.TRANSPARENT);

        // ========= 配色 + 对比度（Android10+）=========
        TypedValue navBar = new TypedValue();
        getTheme().resolveAttribute(R.attr.rc_auxiliary_background_1_color, navBar, true);
        int navBarColor = navBar.resourceId != 0
                ? ContextCompat.getColor(this, navBar.resourceId)
                : navBar.data;
        window.setNavigationBarColor(navBarColor);

        // These setters are guarded by the API levels that introduced them: 28 for the divider and
        // 29 for contrast enforcement.
        if (Build.VERSION.SDK_INT >= 28) {
            window.setNavigationBarDividerColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }

        // ========= 状态栏、导航栏都使用浅色外观 =========
        final View decor = window.getDecorView();
        AnimationOwner owner = new AnimationOwner(decor);
        int sdk = Build.VERSION.SDK_INT;
        // Passing true asks for dark status-bar icons. The navigation bar gets the same request
        // just below through a second controller.
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(true);

        final View decor2 = window.getDecorView();
        AnimationOwner owner2 = new AnimationOwner(decor2);
        int sdk2 = Build.VERSION.SDK_INT;
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(true);
    }

    /** Read by the screens that open this one (their companion constant). */
    public static final int DEFAULT_VALUE = 0;
}
