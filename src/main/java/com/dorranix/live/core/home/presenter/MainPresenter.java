/*
 * Presenter that checks phone binding, loads recommended rooms and leaves the current room on
 * logout; both requests send the session user's id as "uid" and give the answer to a callback
 * bound to this presenter.
 */
package com.dorranix.live.core.home.presenter;

import com.dorranix.live.core.redpacket.bean.RedPacketInfoV2Seed;

import java.util.HashMap;

import unnamed.ApiConfig;
import unnamed.AppContextHolder;
import unnamed.BasePresenter;
import unnamed.ChatRoomController;
import unnamed.HomeView;
import unnamed.HttpUtils;
import unnamed.MvpView;
import unnamed.ParamMapFactory;
import unnamed.RoomChatState;
import unnamed.RoomInfo;
import unnamed.SdkBridge;
import unnamed.ServiceLocator;
import unnamed.UserSession;

public class MainPresenter extends BasePresenter {
    public final void checkBindPhone() {
        BindPhoneCallback callback = new BindPhoneCallback(this);
        HashMap params = ParamMapFactory.newParamMap();
        params.put("uid", String.valueOf(ServiceLocator.get(UserSession.class).getUserId()));
        HttpUtils.requestGet(ApiConfig.BASE_URL.concat("/user/v2/isBindPhone"), params, callback);
    }

    /**
     * The red packet object is passed through to RoomRecommendCallback, which receives it together
     * with this presenter.
     */
    public final void loadRecommendRooms(RedPacketInfoV2Seed anchorGiftDetailCallback) {
        RoomRecommendCallback newRoomCallback = new RoomRecommendCallback(this, anchorGiftDetailCallback);
        HashMap params = ParamMapFactory.newParamMap();
        params.put("uid", String.valueOf(ServiceLocator.get(UserSession.class).getUserId()));
        HttpUtils.requestGet(ApiConfig.BASE_URL.concat("/room/rcmd/get"), params, newRoomCallback);
    }

    /**
     * On logout, leaves the current room; does nothing when there is no current room.
     */
    public final void logout() {
        
        if (RoomChatState.getInstance().currentRoom == null) {
            return;
        }

        // The room is kept in a local before exitRoom, and quitRoom later takes its id and uid
        // from that local rather than from RoomChatState.
        RoomInfo liveRoomInfo = RoomChatState.getInstance().currentRoom;
        // 退出当前房间
        RoomChatState.getInstance().exitRoom();

        // Clears the session only while a view is attached; the room is quit either way.
        MvpView view = this.view;
        if (view != null) {
            HomeView mainView = (HomeView) view;
            ServiceLocator.get(UserSession.class).clearSession();
        }

        String roomId = "" + liveRoomInfo.getRoomId();
        String uid = "" + liveRoomInfo.getUid();
        requester.quitRoom(roomId, uid, new SdkBridge(liveRoomInfo, 13));
    }

    /**
     * Field initializers run at construction, so this is set before any method here uses it.
     */
    public final ChatRoomController requester = new ChatRoomController();
}
