/*
 * Reports the outcome of removing an account from a room's black list, but only when the
 * presenter's view is a BlackListView. Otherwise the reply is dropped. A null result, an
 * unsuccessful result and a thrown exception all end in the view's onError, with the server's
 * message, null, or the exception's message.
 */
package com.dorranix.live.core.room.presenter;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback;

import unnamed.BlackListView;

/** The reply to taking a member off the black list: on success the page drops that member. */
final class RemoveBlackCallback extends ResponseCallback<ServiceResultOrange<Object>> {
    public final RoomBlackPresenter presenter;
    public final String account;

    RemoveBlackCallback(RoomBlackPresenter presenter, String account) {
        this.presenter = presenter;
        this.account = account;
    }

    @Override
    public void onResponse(ServiceResultOrange<Object> result) {
        // instanceof is false for null, so this check also ends the call when no view is attached.
        if (!(presenter.view instanceof BlackListView)) {
            return;
        }
        BlackListView view = (BlackListView) presenter.view;
        if (result != null && result.isSuccessOrange()) {
            view.removeBlackMember(account);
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
