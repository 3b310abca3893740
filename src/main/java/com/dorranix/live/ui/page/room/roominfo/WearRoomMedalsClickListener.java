/*
 * Click handler that sends the medals chosen in the room medal dialog to be worn in the pending
 * room. It reads the room from shared chat state, joins the adapter's selected medal ids into one
 * comma-separated string, signs the parameters for the wear-medals path and starts the view model
 * request.
 */
package com.dorranix.live.ui.page.room.roominfo;

import android.view.View;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;
import java.util.Map;

import unnamed.CoroutineLauncher;
import unnamed.ViewStateHolder2;
import unnamed.ParamMapFactory;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;
import unnamed.RoomChatState;
import unnamed.RoomInfo;
import unnamed.ViewModelScopeProvider;

public final class WearRoomMedalsClickListener implements View.OnClickListener {
    public final RoomMedalDialog owner;

    public WearRoomMedalsClickListener(RoomMedalDialog roomMedalDialog) {
        this.owner = roomMedalDialog;
    }

    @Override
    public final void onClick(View view) {
        String medalIds;
        RoomMedalDialog roomMedalDialog = this.owner;
        // With no pending room the click does nothing and no request is made.
        RoomInfo roomInfo = RoomChatState.getInstance().pendingRoom;
        if (roomInfo != null) {
            RoomMedalAdapter medalAdapter = roomMedalDialog.medalAdapter;
            if (medalAdapter != null) {
                // Limit -1 means no truncation, so every selected id is kept; a selection of 4 and
                // 7 becomes "4,7".
                medalIds = kotlin.collections.CollectionsKt.joinToString(medalAdapter.selectedMedals, ",", "", "", -1, "...", null);
            } else {
                medalIds = null;
            }
            ViewStateHolder2 viewModel = roomMedalDialog.getViewModel();
            String roomUid = String.valueOf(roomInfo.getUid());
            // Without an adapter the request is still sent, with an empty medal list.
            if (medalIds == null) {
                medalIds = "";
            }
            HashMap map = ParamMapFactory.create();
            map.put("roomUid", roomUid);
            map.put("medalIds", medalIds);
            OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
            // The signature is made over the same map that is sent next, so the parameters must be
            // complete before this call.
            Map requestParams = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/wearRoomMedals", okHttpManager, null, map);
            RoomMedalViewModelKt.launchWearRoomMedals(viewModel, map, requestParams);
        }
    }
}
