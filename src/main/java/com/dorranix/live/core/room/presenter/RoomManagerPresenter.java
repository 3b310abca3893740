/*
 * Lists a room's managers with a GET to the main base URL and removes one through
 * RoomChatManager.requestRemoveManager. Each reply goes to a callback built around this presenter.
 */
package com.dorranix.live.core.room.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;

import unnamed.ApiConfig;
import unnamed.BasePresenter;
import unnamed.ParamMapFactory;
import unnamed.RequestHelper;
import unnamed.RoomChatManager;

public class RoomManagerPresenter extends BasePresenter {

    public final RequestHelper requestHelper = new RequestHelper();

    public final void fetchManagerList(String uid, String roomId, String roomUid) {
        RoomManagerListCallback callback = new RoomManagerListCallback(this);
        HashMap map = ParamMapFactory.create();
        map.put("uid", uid);
        map.put("roomId", roomId);
        map.put("roomUid", roomUid);
        OkHttpManagerCherry.getInstance().getRequest(ApiConfig.BASE_URL.concat("/room/mgr/v2/list"), map, callback);
    }

    /**
     * requestRemoveManager takes account before roomId, the reverse of this method's order, so
     * keep the mapping when changing parameters. The callback also keeps targetAccount.
     */
    public final void removeManager(String roomId, String account, String targetAccount) {
        RoomManagerRemoveCallback callback = new RoomManagerRemoveCallback(this, targetAccount);
        RoomChatManager.requestRemoveManager(account, roomId, targetAccount, callback);
    }

}
