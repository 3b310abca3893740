/*
 * On a click, sends one invite for all fans in the view model's selectedUids. It joins their ids
 * into one comma string, adds the uid of the current room, signs the params for the fans invite
 * path and launches the call in the view model's coroutine scope. The selection is read at click
 * time and is not cleared here.
 */
package com.dorranix.live.library.ui.message.activity;

import android.util.Log;
import android.view.View;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.CoroutineLauncher;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;
import unnamed.RoomInfo;
import unnamed.ViewModelScopeProvider;

public final class InviteClickListener implements View.OnClickListener {

    public final InviteActivityCherry activity;

    public InviteClickListener(InviteActivityCherry activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        StringBuilder uids = new StringBuilder();
        Iterator it = activity.getViewModel().selectedUids.iterator();
        while (it.hasNext()) {
            // Each element is cast to Number, so selectedUids must hold only numeric ids.
            long longValue = ((Number) it.next()).longValue();
            // Each id gets a leading comma: uids 12 and 34 give ",12,34", and an empty selection
            // sends an empty string.
            uids.append(","+longValue);
        }

        Log.e("uids=====>>","uids="+uids.toString());
        FansListState viewModel = activity.getViewModel();
        RoomInfo roomInfo = activity.getViewModel().roomInfo;
        // Without room info the room uid is sent as 0.
        long roomUid = roomInfo != null ? roomInfo.getUid() : 0L;
        String targets = uids.toString();
        HashMap<String, String> params = ParamMapFactory.newHashMap();
        params.put("roomUid", String.valueOf(roomUid));
        params.put("targets", targets);
        OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
        // The signature is built from the same params that are sent, so both entries are added
        // before signing.
        Map<String, String> headers = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/fans/invite", okHttpManager, null, params);
        CoroutineLauncher.launch(ViewModelScopeProvider.getViewModelScope(viewModel), null, null,
                (scope, continuation) -> InviteFansEnterRoomKt.inviteFansEnterRoomCherry(viewModel, params, headers, continuation), 3);
    }
}
