/*
 * Hosts a GroupProfileV2Fragment full-screen. The window goes edge-to-edge, the navigation-bar
 * contrast scrim is turned off on API 29+, and the fragment receives the launching intent's extras
 * as its arguments.
 */
package com.dorranix.live.ui.page.rc_room.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorranix.live.R;

import io.rong.imkit.base.BaseActivity;

import unnamed.GroupProfileV2Fragment;

public class GroupProfileActivityV2 extends BaseActivity {
    public GroupProfileV2Fragment fragment;

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= 29) {
            getWindow().setNavigationBarContrastEnforced(false);
        }

        setContentView(R.layout.rc_activity);
        // Absent extras become an empty Bundle, so the fragment's arguments are never null.
        Bundle bundle2 = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        GroupProfileV2Fragment groupProfileFragment = new GroupProfileV2Fragment();
        this.fragment = groupProfileFragment;
        groupProfileFragment.setArguments(bundle2);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // commit only queues the transaction, so the fragment is not attached before onCreate
        // returns.
        transaction.replace(R.id.fl_fragment_container, this.fragment, null);
        transaction.commit();
    }
}
