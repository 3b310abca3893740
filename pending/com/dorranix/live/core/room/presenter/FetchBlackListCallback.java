package com.dorranix.live.core.room.presenter;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;

import java.util.List;

import unnamed.BlackListView;

/** The room's black list (fetchBlackList), handed to the page; a refusal or failure shows its message. */
final class FetchBlackListCallback extends ResponseCallback<ServiceResultOrange<List<IMChatRoomMemberSeed>>> {
    public final RoomBlackPresenterKiwi presenter;

    FetchBlackListCallback(RoomBlackPresenterKiwi presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ServiceResultOrange<List<IMChatRoomMemberSeed>> result) {
        if (!(presenter.view instanceof BlackListView)) {
            return;
        }
        BlackListView view = (BlackListView) presenter.view;
        if (result != null && result.isSuccessOrange()) {
            view.onBlackListLoaded(result.getData());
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
