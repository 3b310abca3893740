package com.dorranix.live.core.room.presenter;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;

import java.util.List;

import unnamed.BlackListView;

/**
 * The room black list handed to the page: loaded (fetchBlackList, from the IM room service) or as an update
 * (getBlackList, from the room service); a refusal or failure shows its message.
 */
final class BlackListCallback extends ResponseCallback<ServiceResultOrange<List<IMChatRoomMemberSeed>>> {
    public final RoomBlackPresenter presenter;
    /** True for fetchBlackList's reply (onBlackListLoaded), false for getBlackList's (onBlackListUpdated). */
    private final boolean loaded;

    BlackListCallback(RoomBlackPresenter presenter, boolean loaded) {
        this.presenter = presenter;
        this.loaded = loaded;
    }

    @Override
    public void onResponse(ServiceResultOrange<List<IMChatRoomMemberSeed>> result) {
        if (!(presenter.view instanceof BlackListView)) {
            return;
        }
        BlackListView view = (BlackListView) presenter.view;
        if (result != null && result.isSuccessOrange()) {
            if (loaded) {
                view.onBlackListLoaded(result.getData());
            } else {
                view.onBlackListUpdated(result.getData());
            }
        } else {
            view.onError(result != null ? result.getErrorMessage() : null);
        }
    }

    @Override
    public void onError(Exception exception) {
        if (presenter.view instanceof BlackListView) {
            ((BlackListView) presenter.view).onError(exception.getMessage());
        }
    }
}
