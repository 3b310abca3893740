/*
 * Shows two tabs, titled "collect" and "scan", in a ViewPager joined to a TabLayout.
 * getBindingConfig passes viewModel3, which is null unless initViews has already run. onCreate
 * reads the typed binding from the base class.
 */
package com.dorranix.live.ui.page.footprint;

import android.os.Bundle;

import com.dorranix.live.R;

import unnamed.BaseBindingActivity;
import unnamed.CallbackDispatcher5;
import unnamed.ConfigDefaults;
import unnamed.FootprintBinding;
import unnamed.FootprintHolder;
import unnamed.StateHolder8;
import unnamed.TabFragmentAdapter;
import com.google.android.material.tabs.TabLayoutMediator;

public class FootprintActivityHami extends BaseBindingActivity {

    public ConfigDefaults viewModel3;

    public static final int defaultTab = 0;

    public FootprintBinding viewBinding;

    @Override
    public final void initViews() {
        viewModel3 = (ConfigDefaults) getViewModel(ConfigDefaults.class);
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        StateHolder8 holder = new StateHolder8(R.layout.activity_footprint_hami, viewModel3);
        // Stores the holder under key 7 only if that key is still empty.
        holder.putIfAbsent(7, new FootprintHolder(this));
        return holder;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = (FootprintBinding) this.binding;

        String[] tabTitles = {getString(R.string.blueberry_collect), getString(R.string.blueberry_scan)};

        TabLayoutMediator mediator = new TabLayoutMediator(viewBinding.tabs, viewBinding.viewPager,
                new CallbackDispatcher5(tabTitles,14));

        // The page count of 2 matches the two titles passed to the mediator.
        TabFragmentAdapter mediator2 = new TabFragmentAdapter(this,2);

        viewBinding.viewPager.setAdapter(mediator2);

        // attach() is called after the adapter is set. TabLayoutMediator throws if the ViewPager2
        // has no adapter when it attaches.
        mediator.attach();
    }

}
