/*
 * Hosts a ContactListFragment full-screen: onCreate switches the window to edge-to-edge, passes
 * the launching intent's extras to the fragment as its arguments, and places it in the layout's
 * fragment container.
 */
package com.dorranix.live.ui.page.rc_room.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorranix.live.R;

import io.rong.imkit.base.BaseActivity;

import unnamed.ContactListFragment;

public class GroupAddManagerActivityV2 extends BaseActivity {
    public ContactListFragment fragment;

    @Override
    public final void onCreate(Bundle bundle) {
        // Called before super.onCreate and setContentView, so the window is already edge-to-edge
        // before any content is attached; on API 29+ the contrast scrim behind the navigation bar
        // is then turned off.
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= 29) {
            getWindow().setNavigationBarContrastEnforced(false);
        }
        setContentView(R.layout.rc_activity);
        // Missing extras become an empty Bundle, so the fragment never gets null arguments.
        Bundle bundle2 = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        ContactListFragment contactListFragment = new ContactListFragment();
        this.fragment = contactListFragment;
        contactListFragment.setArguments(bundle2);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_fragment_container, this.fragment, null);
        transaction.commit();
    }

    /** Read by the screens that start this one (which loads the class first); it takes no launch flags. */
    public static int flags;
}
