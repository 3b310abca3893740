/*
 * Kotlin function callback bound to a RoomMedalDialog, where kind picks one of two behaviors and
 * invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.RoomMedalInfoV2Seed;
import com.dorranix.live.ui.page.room.roominfo.RoomMedalDialog;

public final class RoomInfoCallback implements Function1 {
    public final int kind;
    public final RoomMedalDialog fragment;

    public RoomInfoCallback(RoomMedalDialog fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit;
        switch (this.kind) {
            // The Boolean argument is not read; any call shows a fixed toast and closes the
            // dialog.
            case 0: {
                Boolean isSuccess;

                RoomMedalDialog dialog = this.fragment;
                isSuccess = (Boolean) it;
                ToastHelper.show(dialog.requireContext().getString(R.string.mango_invite_friend_tips_013));
                dialog.dismiss();
                unit = Unit.INSTANCE;
                return unit;
            }

            // Any other kind expects medal info and replaces the adapter's data with its room
            // medal list, doing nothing if the info or the adapter is null.
            default: {
                RoomMedalDialog dialog;
                BaseQuickAdapter adapter;
                RoomMedalInfoV2Seed medalInfo;

                dialog = this.fragment;
                medalInfo = (RoomMedalInfoV2Seed) it;
                if (!(medalInfo == null || (adapter = dialog.medalAdapter) == null)) {
                    adapter.setNewData(medalInfo.getRoomMedal());
                }
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
