/*
 * Hosts one ranking fragment in a full-screen, edge-to-edge window. The intent's "type" extra
 * picks the fragment and the other extras become its arguments. Only a fresh start adds the
 * fragment, with state-loss-tolerant commits. The navigation bar is made transparent, with light
 * icons, after each resume and each time the window gains focus, so the style is set again
 * whenever the window becomes active.
 */
package com.dorranix.live.library.room.avroom.activity;

import android.os.Build;
import androidx.core.view.WindowInsetsControllerCompat;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorranix.live.R;

import unnamed.BaseActivity;
import unnamed.CommonHelper;
import unnamed.AnimationOwner;
import unnamed.RankFragmentHost;
import unnamed.RankingListFragment;
import unnamed.SystemUiController;

public class RoomHomeRankActivityPeach extends BaseActivity {
    public static final int TYPE_DEFAULT = 0;

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setNavigationBarColor to take effect.
     * Colour 0 is fully transparent. On Android Q and later, turning off contrast enforcement
     * stops the system adding its own scrim behind the bar.
     */
    public final void applyNavigationBarStyle() {
        Window w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setNavigationBarColor(0x00000000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            w.setNavigationBarContrastEnforced(false);
        }
        View decor = w.getDecorView();
        AnimationOwner keyboardController = new AnimationOwner(decor);
        int sdk = Build.VERSION.SDK_INT;
        // 按系统版本选择窗口控制实现
        new WindowInsetsControllerCompat(w, w.getDecorView()).setAppearanceLightNavigationBars(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_rank_peach);
        // On recreation the FragmentManager restores the fragment it already holds, so adding
        // another here would stack a duplicate in main_fragment.
        if (savedInstanceState != null) {
            return;
        }
        int type = getIntent().getIntExtra("type", TYPE_DEFAULT);
        boolean isRoom = getIntent().getBooleanExtra("isRoom",false);
        long roomOwnerUid = getIntent().getLongExtra("roomOwnerUid",0L);
        Fragment fragment = null;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Type 0 passes isRoom and roomOwnerUid, while type 1 passes only the empty countryCode.
        // Any other type leaves fragment null, and the return below adds nothing.
        if (type == 0) {
            // 创建Fragment对象。
            fragment = new RankingListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("countryCode","");
            bundle.putBoolean("isRoom",isRoom);
            bundle.putLong("roomOwnerUid",roomOwnerUid);
            fragment.setArguments(bundle);
        }
        else if(type == 1){
            fragment = new RankFragmentHost();
            Bundle bundle = new Bundle();
            bundle.putString("countryCode","");
            fragment.setArguments(bundle);
        }
        if (fragment == null) {
            return;
        }
        // 添加Fragment到一个Activity实例。
        transaction.add(R.id.main_fragment, fragment, "HomeFragmentApple");
        transaction.show(fragment);
        // The state-loss-tolerant commit still applies the transaction if state was already saved,
        // instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        applyNavigationBarStyle();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            applyNavigationBarStyle();
        }
    }
}
