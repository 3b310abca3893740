/*
 * Shows a toast for each reply: the operate-success string on success, the result's error message
 * on refusal, or the exception's message when the call itself fails.
 */
package com.dorranix.live.core.room.presenter;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback;
import com.dorranix.live.R;

import unnamed.ToastHelper;

/** The reply to putting a member (account) on the room's black list: success or the refusal's message as a toast. */
final class MarkBlackCallback extends ResponseCallback<ServiceResultOrange<Object>> {
    public final RoomBlackPresenter presenter;
    /**
     * Stored with the presenter, but neither callback method reads it.
     */
    public final String account;

    MarkBlackCallback(RoomBlackPresenter presenter, String account) {
        this.presenter = presenter;
        this.account = account;
    }

    @Override
    public void onResponse(ServiceResultOrange<Object> result) {
        // A null result matches neither branch, so nothing is shown.
        if (result != null && result.isSuccessOrange()) {
            ToastHelper.show(R.string.strawberry_operate_success);
        } else if (result != null) {
            ToastHelper.show(result.getErrorMessage());
        }
    }

    @Override
    public void onError(Exception exception) {
        ToastHelper.show(exception.getMessage());
    }
}
