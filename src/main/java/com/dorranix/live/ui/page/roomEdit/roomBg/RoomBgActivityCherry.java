/*
 * Screen that shows the room background layout with no view model attached. It turns off the base
 * class's default binding variables before creation, then sets the status bar colour through
 * ImmersionBar.
 */
package com.dorranix.live.ui.page.roomEdit.roomBg;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;

import unnamed.BaseBindingActivity;
import unnamed.StateHolder8;
import unnamed.ImmersionBarHelper;

public final class RoomBgActivityCherry extends BaseBindingActivity {

    @Override
    public final void initViews() {
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        return new StateHolder8(R.layout.activity_room_bg_cherry, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already false while the base class runs its
        // creation.
        bindDefaultVariables = false;
        super.onCreate(savedInstanceState);
        ImmersionBar h = ImmersionBarHelper.ImmersionBarBuilder.with(this);
        h.statusBarColor(R.color.fig_color_333333);
        // The colour set above takes effect only once init() is called.
        h.init();
    }
}
