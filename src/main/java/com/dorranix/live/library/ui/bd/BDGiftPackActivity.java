/*
 * Shows one gift-pack page per GiftPackType in a single container, switched by tabs. Selecting a
 * tab calls showPage, which hides every fragment and then shows or adds the page tagged "page"
 * plus the tab index. TAB_NAMES and TAB_TYPES are read by the same tab position, so they must keep
 * the same length and order.
 */
package com.dorranix.live.library.ui.bd;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.bd.GiftPackType;
import com.google.android.material.tabs.TabLayout;

import unnamed.BDTaskFragment;
import unnamed.BaseActivity2;

/**
 * The BD's gift packs (BD main menu): one tab a privilege type, and the gift packages, each a
 * BDTaskFragment over the shared RankViewModel.
 */
public final class BDGiftPackActivity extends BaseActivity2 {
    private static final int[] TAB_NAMES = {R.string.bd_gift_tab_headwear, R.string.bd_gift_tab_vehicle,
            R.string.bd_gift_tab_entry, R.string.bd_gift_tab_vip, R.string.bd_gift_tab_package};
    private static final GiftPackType[] TAB_TYPES = {GiftPackType.HEADWEAR, GiftPackType.VEHICLE,
            GiftPackType.ENTRY, GiftPackType.VIP, GiftPackType.GIFT_PACK};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bd_gift_pack);
        findViewById(R.id.back_view).setOnClickListener(v -> finish());
        TabLayout tabs = findViewById(R.id.tab_layout);
        for (int name : TAB_NAMES) {
            tabs.addTab(tabs.newTab().setText(name));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // addTab already selected the first tab before the listener existed, so page 0 must be
        // shown directly here.
        if (savedInstanceState == null) {
            showPage(0);
        } else {
            // Restored pages keep their hidden state, so the visible one picks its tab. For index
            // 0 the tab is already selected, select() only reselects, and nothing changes.
            for (int i = 0; i < TAB_TYPES.length; i++) {
                Fragment page = getSupportFragmentManager().findFragmentByTag("page" + i);
                if (page != null && !page.isHidden()) {
                    tabs.getTabAt(i).select();
                    break;
                }
            }
        }
    }

    /** Each page is made once and kept; the others are hidden. */
    private void showPage(int position) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The target page is hidden too; a later show in the same transaction undoes that. For
        // example, at position 2 with pages 0 and 2 present, both are hidden and then page 2 is
        // shown.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            transaction.hide(fragment);
        }
        Fragment page = getSupportFragmentManager().findFragmentByTag("page" + position);
        if (page == null) {
            transaction.add(R.id.fragment_container, BDTaskFragment.newInstance(TAB_TYPES[position]), "page" + position);
        } else {
            transaction.show(page);
        }
        transaction.commit();
    }
}
