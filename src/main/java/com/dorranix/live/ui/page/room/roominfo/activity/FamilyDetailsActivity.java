/*
 * Hosts FamilyDetailsFragment in main_fragment. The unionId string and the serialized
 * oneSwitchInfo are taken from the launching intent and passed to the fragment as arguments. The
 * base context is wrapped by LocaleUtils2 and the status bar is set up through ImmersionBar before
 * the fragment is added.
 */
package com.dorranix.live.ui.page.room.roominfo.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.OneSwitchInfoSeed;

import unnamed.CommonHelper;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.FamilyDetailsFragment;
import unnamed.ImmersionBarHelper;
import unnamed.LocaleUtils2;
import unnamed.ParcelableCompat;

public final class FamilyDetailsActivity extends AppCompatActivity {
    public OneSwitchInfoSeed oneSwitchInfo;

    @Override
    public final void attachBaseContext(Context context) {
        // Wrapping the context before super attaches it makes the activity's resources come from
        // the context that LocaleUtils2 returns.
        super.attachBaseContext(LocaleUtils2.wrapContext(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_family_details_grape);
        ImmersionBar immersionBar = ImmersionBarHelper.Companion.with(this);
        // Use the top view as the status bar placeholder view
        // statusBarView skips a missing view and keeps a fits type already chosen.
        immersionBar.statusBarView(R.id.top_view);
        immersionBar.init();
        String unionId = getIntent().getStringExtra("unionId");
        this.oneSwitchInfo = (OneSwitchInfoSeed) ParcelableCompat.getSerializableExtraCompat(getIntent(), "oneSwitchInfo", OneSwitchInfoSeed.class);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager restores the tagged fragment by itself, so adding
        // it again would stack a second copy.
        if (supportFragmentManager.findFragmentByTag("FamilyDetailsFragment") != null) {
            return;
        }
        FragmentTransaction transaction = CommonHelper.wrapWithNullCheck(supportFragmentManager, supportFragmentManager);
        Fragment fragment = new FamilyDetailsFragment();
        // A missing "unionId" extra reaches the fragment as a null string under the same key.
        Bundle args = CommonHelper.bundleWithString("unionId", unionId);
        args.putSerializable("oneSwitchInfo", this.oneSwitchInfo);
        fragment.setArguments(args);
        transaction.add(R.id.main_fragment, fragment, "FamilyDetailsFragment");
        transaction.show(fragment);
        // Allowing state loss keeps the commit from throwing after the state has been saved, but
        // such a transaction is not restored later.
        transaction.commitAllowingStateLoss();
    }
}
