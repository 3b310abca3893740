/*
 * Sends the room black list requests and hands each reply to a callback that reports to the
 * presenter's view. Two backends are used. Marking and fetching go to the IM base URL with room
 * parameters from RoomChatManager.buildRoomParams. Removing and listing go to the main base URL
 * with an explicit uid and roomId. The two list calls differ only in the flag passed to
 * BlackListCallback: true for fetchBlackList, false for getBlackList.
 */
package com.dorranix.live.core.room.presenter;

import android.text.TextUtils;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;

import unnamed.ApiConfig;
import unnamed.BasePresenter;
import unnamed.ParamMapFactory;
import unnamed.RequestHelper;
import unnamed.RoomChatManager;

public class RoomBlackPresenter extends BasePresenter {

    public final RequestHelper requestHelper = new RequestHelper();

    /**
     * If buildRoomParams returns null, no request is sent and no callback ever runs, so the view
     * gets no reply at all.
     */
    public final void markBlackList(String disUid) {
        MarkBlackCallback callback = new MarkBlackCallback(this, disUid);
        HashMap map = RoomChatManager.buildRoomParams();
        if (map == null) {
            return;
        }
        map.put("account", disUid);
        map.put("is_add", "0");
        if (!TextUtils.isEmpty(null)) {
            map.put("markDateType", null);
        }
        OkHttpManagerCherry.getInstance()
                .doPostRequest(ApiConfig.IM_BASE_URL.concat("/imroom/v1/markChatRoomBlackList"), map, callback);
    }

    /**
     * The callback keeps target, the account being removed, alongside this presenter.
     */
    public final void removeBlackList(String uid, String roomId, String target) {
        RemoveBlackCallback callback = new RemoveBlackCallback(this, target);
        HashMap map = ParamMapFactory.create();
        map.put("uid", uid);
        map.put("roomId", roomId);
        map.put("target", target);
        OkHttpManagerCherry.getInstance().doPostRequest(ApiConfig.BASE_URL.concat("/room/black/remove"), map, callback);
    }

    public final void fetchBlackList() {
        BlackListCallback callback = new BlackListCallback(this, true);
        HashMap map = RoomChatManager.buildRoomParams();
        if (map == null) {
            return;
        }
        OkHttpManagerCherry.getInstance()
                .doPostRequest(ApiConfig.IM_BASE_URL.concat("/imroom/v1/fetchRoomBlackList"), map, callback);
    }

    /**
     * The only black list call sent as a GET; the others are POSTs.
     */
    public final void getBlackList(String uid, String roomId) {
        BlackListCallback callback = new BlackListCallback(this, false);
        HashMap map = ParamMapFactory.create();
        map.put("uid", uid);
        map.put("roomId", roomId);
        OkHttpManagerCherry.getInstance().getRequest(ApiConfig.BASE_URL.concat("/room/black/list"), map, callback);
    }
}
