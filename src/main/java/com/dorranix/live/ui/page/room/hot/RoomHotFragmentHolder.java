/*
 * Holds a single non-null RoomHotFragment reference, fixed at construction.
 */
package com.dorranix.live.ui.page.room.hot;

import androidx.annotation.NonNull;

public final class RoomHotFragmentHolder {

    @NonNull
    public final RoomHotFragment fragment;

    public RoomHotFragmentHolder(@NonNull RoomHotFragment fragment) {
        this.fragment = fragment;
    }
}
