/*
 * Backs the room's online-member screen: it exposes five ObservableData holders, derives
 * memberList from blockedList, and sends the member actions and the member-list load. The kick,
 * mute and block actions share memberParams for the uid, roomId and target fields and add at most
 * one field of their own. Each then posts to a path joined onto MiscUtils2.baseUrl with a new
 * OperationCallback. loadRoomMembers instead builds signed headers and hands the request to
 * RoomV9fetchRoomMembersKt together with this view model.
 */
package com.dorranix.live.library.room.avroom.fragment;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.ui.base.BaseViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.dorranix.live.core.room.bean.FetchRoomAndGiftMembersRespSeed;
import com.dorranix.live.core.room.bean.NewOnlineUserBeanSeed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CoroutineLauncher;
import unnamed.MiscUtils;
import unnamed.MiscUtils2;
import unnamed.ObservableData;
import unnamed.OperationCallback;
import unnamed.ParamMapFactory;
import unnamed.RoomChatState;
import unnamed.ServiceLocator;
import unnamed.UserSession;
import unnamed.ViewModelScopeProvider;

public final class OnlineUserFragment extends BaseViewModel {

    public final ObservableData onlineUsers;

    public final ObservableData onlineUserAdapter;

    public final ObservableData moderatorList;

    public final ObservableData guestList;

    public final ObservableData blockedList;

    /** The ranked members of the last fetchRoomMembers (v9) response; empty when it had none. */
    public final LiveData<List<NewOnlineUserBeanSeed>> memberList;

    public OnlineUserFragment() {
        System.currentTimeMillis();
        ObservableData subscriptionCount = new ObservableData();
        this.onlineUsers = subscriptionCount;
        this.onlineUserAdapter = new ObservableData();
        this.moderatorList = new ObservableData();
        this.guestList = new ObservableData();
        this.blockedList = new ObservableData();
        // Transformations.map recomputes only while memberList has an active observer, once per
        // value set on blockedList. A value that is not a FetchRoomAndGiftMembersRespSeed also
        // maps to an empty list, so this lambda never gives observers null.
        this.memberList = Transformations.map((LiveData<Object>) this.blockedList, resp -> {
            List<NewOnlineUserBeanSeed> ranks = resp instanceof FetchRoomAndGiftMembersRespSeed
                    ? ((FetchRoomAndGiftMembersRespSeed) resp).getRanks() : null;
            return ranks != null ? ranks : Collections.emptyList();
        });
    }

    /**
     * The member actions of the online list. Each posts the signed-in user, the current room and
     * the member as uid, roomId and target, picking the first duration that the room's own
     * kick, mute and blacklist dialogs offer; the result is a toast. Nothing is sent outside a room.
     */
    private HashMap memberParams(NewOnlineUserBeanSeed member) {
        // Returning null tells each caller to send nothing; every caller checks it before adding
        // its own fields.
        if (RoomChatState.getInstance().currentRoom == null) {
            return null;
        }
        HashMap params = ParamMapFactory.create();
        // Every value is stored as a String, so numeric ids reach the request as decimal text.
        params.put("uid", String.valueOf(((UserSession) ServiceLocator.get(UserSession.class)).getUserId()));
        params.put("roomId", String.valueOf(RoomChatState.getInstance().currentRoom.getRoomId()));
        params.put("target", String.valueOf(member.getUid()));
        return params;
    }

    public final void kickOutRoom(NewOnlineUserBeanSeed member) {
        HashMap params = memberParams(member);
        if (params == null) {
            return;
        }
        // kickTimeType is sent with the fixed value 1 and is the only field added to the shared
        // three.
        params.put("kickTimeType", "1");
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat("/room/kick/add"), params, new OperationCallback());
    }

    public final void muteMember(NewOnlineUserBeanSeed member, boolean mute) {
        HashMap params = memberParams(member);
        if (params == null) {
            return;
        }
        // Only the add call carries timeType; unmuting posts just uid, roomId and target to the
        // remove path.
        if (mute) {
            params.put("timeType", "1");
        }
        String path = mute ? "/room/talk/mute/add" : "/room/talk/mute/remove";
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat(path), params, new OperationCallback());
    }

    public final void blockMember(NewOnlineUserBeanSeed member, boolean block) {
        HashMap params = memberParams(member);
        if (params == null) {
            return;
        }
        // As with muting, dateType goes only with the add call; unblocking sends the shared fields
        // alone.
        if (block) {
            params.put("dateType", "0");
        }
        String path = block ? "/room/black/add" : "/room/black/remove";
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat(path), params, new OperationCallback());
    }

    public final void loadRoomMembers() {
        HashMap params = ParamMapFactory.createParamMap();
        String string;
        String string2;
        // Unlike the member actions, a missing room does not stop the load: roomId and roomUid are
        // then sent as empty strings.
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
        // The sign headers are computed from the token prefix, the same v9 path and the params
        // map, so both params must be in place before this call.
        Map authHeaders = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/v9/fetchRoomMembers", OkHttpManagerCherry.getInstance(), null, params);
        // The request itself runs in RoomV9fetchRoomMembersKt, which receives this view model, the
        // params and the headers.
        RoomV9fetchRoomMembersKt.roomV9fetchRoomMembers(this, params, authHeaders);
    }
}
