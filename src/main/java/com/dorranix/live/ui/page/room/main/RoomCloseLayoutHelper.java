package com.dorranix.live.ui.page.room.main;

import android.view.View;

/** The room's close panel (layout_room_close): a tap outside its two choices closes it. */
public final class RoomCloseLayoutHelper {
    private RoomCloseLayoutHelper() {
    }

    public static void onRootClicked(View panel, View exitChoice, View gameChoice) {
        panel.setVisibility(View.GONE);
    }
}
