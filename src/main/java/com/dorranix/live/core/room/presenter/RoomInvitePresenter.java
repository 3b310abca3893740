/*
 * Loads online members of the current room and invites one of them to a mic position. Both calls
 * take the room from RoomChatState's currentRoom. fetchOnlineMembers passes the caller's position
 * into OnlineMembersCallback, while inviteMember sends its position in the request body.
 */
package com.dorranix.live.core.room.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;

import unnamed.ApiConfig;
import unnamed.DefaultFragment;
import unnamed.JsonParser;
import unnamed.MiscUtils;
import unnamed.ParamMapFactory;
import unnamed.BasePresenter;
import unnamed.RoomChatManager;
import unnamed.RoomChatState;
import unnamed.RoomInfo;

public class RoomInvitePresenter extends BasePresenter {

    public final DefaultFragment requestHelper = new DefaultFragment();

    public RoomInvitePresenter() {
        new JsonParser();
    }

    public final void fetchOnlineMembers(int start, int position) {
        OnlineMembersCallback callback = new OnlineMembersCallback(this, position);
        HashMap map = ParamMapFactory.create();
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        // With no current room the map is set to null, which the check below turns into an early
        // return without a request.
        if (roomInfo == null) {
            map = null;
        } else {
            long roomId = roomInfo.getRoomId();
            long roomUid = roomInfo.getUid();
            map.put("roomId", "" + roomId);
            map.put("roomUid", MiscUtils.concatLong(roomUid, "", ""));
        }
        if (map == null) {
            return;
        }
        // The page size is fixed at 100, and start is sent as given, so any paging step is up to
        // the caller.
        map.put("limit", "100");
        map.put("start", String.valueOf(start));
        OkHttpManagerCherry.getInstance()
                .getRequest(ApiConfig.IM_BASE_URL.concat("/room/fetchOnlineRoomMembers"), map, callback);
    }

    /**
     * Returns without a request when there is no current room or buildRoomParams gives null. The
     * boxed targetUid and position are joined into strings, so a null argument is sent as the text
     * "null" rather than failing.
     */
    public final void inviteMember(Long targetUid, Integer position) {
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        if (roomInfo == null) {
            return;
        }
        long roomId = roomInfo.getRoomId();
        long roomUid = roomInfo.getUid();
        InviteMemberCallback callback = new InviteMemberCallback(this);
        HashMap map = RoomChatManager.buildRoomParams();
        if (map == null) {
            return;
        }
        map.put("targetUid", "" + targetUid);
        map.put("roomUid", "" + roomUid);
        map.put("roomId", "" + roomId);
        map.put("position", "" + position);
        OkHttpManagerCherry.getInstance().doPostRequest(ApiConfig.BASE_URL.concat("/room/mic/v3/invite"), map, callback);
    }
}
