/*
 * Turns an invitation reply into a toast: a fixed string on success, the result's own message on
 * refusal, or the exception's message on a network error.
 */
package com.dorranix.live.core.room.presenter;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;

import unnamed.ToastHelper;

/** The answer to a seat invitation (/room/mic/v3/invite): "sent", or the server's message. */
final class InviteMemberCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Object>> {
    /**
     * Kept, but none of these methods reads it.
     */
    public final RoomInvitePresenter presenter;

    InviteMemberCallback(RoomInvitePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ServiceResultOrange<Object> result) {
        // A null result matches neither branch, so nothing is shown.
        if (result != null && result.isSuccessOrange()) {
            ToastHelper.show(R.string.room_invite_success);
        } else if (result != null) {
            // Uses getMessage, while MarkBlackCallback shows getErrorMessage.
            ToastHelper.show(result.getMessage());
        }
    }

    @Override
    public void onError(Exception e) {
        ToastHelper.show(e.getMessage());
    }
}
