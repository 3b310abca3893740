package com.dorranix.live.library.room.avroom.fragment;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.ui.base.BaseViewModelMango;

import java.util.HashMap;
import java.util.Map;

import unnamed.CoroutineLauncher;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;
import unnamed.ObservableData;
import unnamed.ParamMapFactory;
import unnamed.RoomChatState;
import unnamed.ViewModelScopeProvider;

public final class OnlineUserFragment extends BaseViewModelMango {

    public final ObservableData onlineUsers;

    public final ObservableData onlineUserAdapter;

    public final ObservableData moderatorList;

    public final ObservableData guestList;

    public final ObservableData blockedList;

    public OnlineUserFragment() {
        System.currentTimeMillis();
        ObservableData subscriptionCount = new ObservableData();
        this.onlineUsers = subscriptionCount;
        this.onlineUserAdapter = new ObservableData();
        this.moderatorList = new ObservableData();
        this.guestList = new ObservableData();
        this.blockedList = new ObservableData();
    }

    /**
     * Sends the current room's roomId and roomUid. With no current room, both keys are still sent,
     * as empty strings.
     */
    public final void loadRoomMembers() {
        HashMap params = ParamMapFactory.createParamMap();
        String string;
        String string2;
        if (RoomChatState.getInstance().currentRoom != null) {
            string = "" + RoomChatState.getInstance().currentRoom.getRoomId();
        } else {
            string = "";
        }
        params.put("roomId", string);
        if (RoomChatState.getInstance().currentRoom != null) {
            string2 = "" + RoomChatState.getInstance().currentRoom.getUid();
        } else {
            string2 = "";
        }
        params.put("roomUid", string2);
        // The headers are built from params as it is at this point, so a key added to params after
        // this call would not be reflected in them.
        Map authHeaders = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/v9/fetchRoomMembers", OkHttpManagerCherry.getInstanceCherry(), null, params);
        // The request runs in the view model's scope, so it is tied to this view model's lifetime.
        RoomV9fetchRoomMembersBananaKt.roomV9fetchRoomMembersBanana(this, params, authHeaders);
    }
}
