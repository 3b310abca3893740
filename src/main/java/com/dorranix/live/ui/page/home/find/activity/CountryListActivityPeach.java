/*
 * Hosts a single CountryListFragment in main_fragment and hands it the intent's parcelable list
 * under the "list" argument key.
 */
package com.dorranix.live.ui.page.home.find.activity;

import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;

import java.util.ArrayList;

import unnamed.BaseActivity2;
import unnamed.CommonHelper;
import unnamed.CountryListFragment;
import unnamed.ParcelableCompat;

//国家榜单
public class CountryListActivityPeach extends BaseActivity2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_rank_peach);
        ArrayList countryList = ParcelableCompat.getIntentParcelableList(getIntent());
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the tagged fragment itself, so adding
        // another here would stack a duplicate.
        if (fragmentManager.findFragmentByTag("CountryListFragment") != null) {
            return;
        }
        FragmentTransaction transaction = CommonHelper.wrapWithNullCheck(fragmentManager, fragmentManager);
        Fragment fragment = new CountryListFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("list", countryList);
        fragment.setArguments(arguments);
        transaction.add(R.id.main_fragment, fragment, "CountryListFragment");
        transaction.show(fragment);
        // Unlike commit(), this does not throw if the activity state was already saved, at the
        // cost that the addition may be lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
