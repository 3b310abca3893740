/*
 * Posts room setting changes to a URL the caller supplies and reports the reply through a
 * RoomSettingCallback. Each request carries the tagId of the given RoomInfo and its uid, sent as
 * roomUid.
 */
package com.dorranix.live.core.room.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;

import unnamed.BasePresenter;
import unnamed.ParamMapFactory;
import unnamed.RoomInfo;
import unnamed.RequestHelper;

public class RoomSettingPresenter extends BasePresenter {

    public final RequestHelper requestHelper = new RequestHelper();

    /**
     * roomInfo must not be null, since its fields are read before anything is sent.
     */
    public final void updateRoomInfo(String roomDesc, String roomNotice, RoomInfo roomInfo,String url) {
        RoomSettingCallback callback = new RoomSettingCallback(this);
        HashMap map = ParamMapFactory.create();
        map.put("tagId", String.valueOf(roomInfo.tagId));
        map.put("roomUid", String.valueOf(roomInfo.getUid()));
        map.put("roomDesc", roomDesc);
        map.put("roomNotice", roomNotice);
        OkHttpManagerCherry.getInstance().doPostRequest(url, map, callback);
    }

    /**
     * Same request shape as updateRoomInfo, with playInfo in place of roomDesc and roomNotice.
     */
    public final void updatePlayInfo(String playInfo, RoomInfo roomInfo,String url) {
        RoomSettingCallback callback = new RoomSettingCallback(this);
        HashMap map = ParamMapFactory.create();
        map.put("tagId", String.valueOf(roomInfo.tagId));
        map.put("roomUid", String.valueOf(roomInfo.getUid()));
        map.put("playInfo", playInfo);
        OkHttpManagerCherry.getInstance().doPostRequest(url, map, callback);
    }
}
