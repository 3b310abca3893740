/*
 * Receives the room background list response and passes it to the background selection activity
 * through its static setBgList. On a network error it passes null; on a successful result it
 * passes the returned list.
 */
package com.dorranix.live.library.room.avroom.activity;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.room.bean.ChatSelectBgBean;

import java.util.List;

final class RoomBgListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<ChatSelectBgBean>>> {
    public final RoomRoomSelectBgActivity activity;

    public RoomBgListCallback(RoomRoomSelectBgActivity cherry) {
        activity = cherry;
    }

    @Override
    public void onError(Exception exception) {
        // On failure only the default background entry is shown
        RoomRoomSelectBgActivity.setBgList(activity, null);
    }

    @Override
    public void onResponse(ServiceResultOrange<List<ChatSelectBgBean>> obj) {
        ServiceResultOrange<List<ChatSelectBgBean>> serviceResult =
                (ServiceResultOrange<List<ChatSelectBgBean>>) obj;
        // A null or unsuccessful result returns without calling setBgList, so the activity's list
        // stays as it was, unlike the error path.
        if (serviceResult == null || !serviceResult.isSuccessOrange()) {
            return;
        }
        List<ChatSelectBgBean> data = serviceResult.getData();
        RoomRoomSelectBgActivity.setBgList(activity, data);
    }
}
