package com.dorranix.live.core.room.presenter;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.StatusListener;

/**
 * Forwards the result of a room settings request to the attached view through StatusListener.
 * Success calls onFinish. A failed reply passes on the server message, a null reply passes a fixed
 * text, and an error passes the exception message. When no view is attached, nothing is reported.
 */
final class RoomSettingCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    public final RoomSettingPresenter presenter;

    public RoomSettingCallback(RoomSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ServiceResultOrange response) {
        if (response != null) {
            if (response.isSuccessOrange()) {
                // The view is cast to StatusListener, so any view that is not a StatusListener
                // would throw.
                if (presenter.view != null) {
                    ((StatusListener) presenter.view).onFinish();
                }
            } else {
                if (presenter.view != null) {
                    ((StatusListener) presenter.view).onMessage(response.getMessage());
                }
            }
        } else {
            if (presenter.view != null) {
                ((StatusListener) presenter.view).onMessage("数据异常");
            }
        }
    }

    @Override
    public void onError(Exception e) {
        if (presenter.view != null) {
            ((StatusListener) presenter.view).onMessage(e.getMessage());
        }
    }
}
