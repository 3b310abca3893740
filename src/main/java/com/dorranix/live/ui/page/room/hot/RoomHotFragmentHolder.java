package com.dorranix.live.ui.page.room.hot;

import androidx.annotation.NonNull;

public final class RoomHotFragmentHolder {

    @NonNull
    public final RoomHotFragmentBanana fragment;

    public RoomHotFragmentHolder(@NonNull RoomHotFragmentBanana fragment) {
        this.fragment = fragment;
    }
}
