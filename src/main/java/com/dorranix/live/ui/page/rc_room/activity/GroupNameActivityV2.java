/*
 * Shows the group-name fragment that the IM kit's fragment factory builds from the launching
 * intent's extras, watches that fragment's view lifecycle, and colors the navigation bar from the
 * theme with dark icons. onCreate does not style the bar. updateNavigationBar first runs from
 * onPostResume and runs again each time the window gains focus.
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

import io.rong.imkit.IMCenter;
import io.rong.imkit.base.BaseActivity;
import io.rong.imkit.usermanage.group.name.GroupNameFragment;

import unnamed.AnimationOwner;
import unnamed.ChangeDispatcher;
import androidx.core.content.ContextCompat;
import unnamed.SystemUiController;

public class GroupNameActivityV2 extends BaseActivity {
    public GroupNameFragment fragment;

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        setContentView(R.layout.rc_activity);
        Bundle bundle2 = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // The factory receives the Bundle directly, so no separate setArguments call is made here;
        // missing extras arrive as an empty Bundle.
        GroupNameFragment newGroupNameFragment = IMCenter.getKitFragmentFactory().newGroupNameFragment(bundle2);
        this.fragment = newGroupNameFragment;
        // getViewLifecycleOwnerLiveData emits the fragment's view owner when its view is created
        // and null when the view is destroyed. Because this activity is the observing owner,
        // updates are delivered only while the activity is at least started, and the observer is
        // removed when the activity is destroyed.
        newGroupNameFragment.getViewLifecycleOwnerLiveData()
                .observe(this, new ChangeDispatcher(this, 9));
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Any transactions still queued on this FragmentManager are run synchronously before the
        // replace below begins.
        fragmentManager.executePendingTransactions();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_fragment_container, this.fragment, null);
        transaction.commit();
    }

    @Override
    public final void onPostResume() { super.onPostResume(); updateNavigationBar(); }
    @Override public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus); if (hasFocus) updateNavigationBar();
    }

    public final void updateNavigationBar() {
        // 1) 色彩设置
        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        TypedValue navBar = new TypedValue();
        getTheme().resolveAttribute(R.attr.rc_auxiliary_background_1_color, navBar, true);
        // A nonzero resourceId is loaded as a color resource; otherwise data is the literal ARGB
        // value, so a literal #FFFAFAFA gives 0xFFFAFAFA.
        int navColor = navBar.resourceId != 0 ? ContextCompat.getColor(this, navBar.resourceId) : navBar.data;
        window.setNavigationBarColor(navColor);
        if (Build.VERSION.SDK_INT >= 28) window.setNavigationBarDividerColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= 29) window.setNavigationBarContrastEnforced(false);

        // 2) 用 API 35+ / 30+ / 旧版各自的控制器，导航栏使用浅色外观
        final View decor = window.getDecorView();
        AnimationOwner owner = new AnimationOwner(decor);
        int sdk = Build.VERSION.SDK_INT;
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(true);
    }

    /** Read by the screens that open this one (their companion constant). */
    public static final int DEFAULT_VALUE = 0;
}
