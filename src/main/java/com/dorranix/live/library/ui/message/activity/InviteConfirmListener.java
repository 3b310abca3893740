package com.dorranix.live.library.ui.message.activity;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;

import java.util.HashMap;
import java.util.Map;

import unnamed.CoroutineLauncher;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;
import unnamed.RoomInfo;
import unnamed.ViewModelScopeProvider;

/**
 * The invite screen's confirm for one tapped fan: sends the room to that fan alone
 * (/room/fans/invite); the reply reaches the screen through loadStateData.
 */
public final class InviteConfirmListener {
    public final InviteActivityCherry activity;
    public final UserModelRspSeed item;

    public InviteConfirmListener(InviteActivityCherry activity, UserModelRspSeed item) {
        this.activity = activity;
        this.item = item;
    }

    public void onConfirm() {
        FansListState viewModel = activity.getViewModel();
        RoomInfo roomInfo = viewModel.roomInfo;
        HashMap<String, String> params = ParamMapFactory.newHashMap();
        params.put("roomUid", String.valueOf(roomInfo != null ? roomInfo.getUid() : 0L));
        // The same ",uid" list form the batch invite sends.
        params.put("targets", "," + item.getUid());
        Map<String, String> headers = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/fans/invite", OkHttpManagerCherry.getInstance(), null, params);
        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(viewModel), null, null,
                (scope, continuation) -> InviteSingleFansEnterRoomKt.inviteSingleFansEnterRoomCherry(viewModel, params, headers, continuation), 3);
    }
}
