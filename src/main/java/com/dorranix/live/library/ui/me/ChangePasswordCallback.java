/*
 * Maps the reply of a request with a raw ServiceResultOrange onto MePresenter's view. Success
 * calls onLoadStarted, while the exception message, the server message or the fixed fallback text
 * for a null reply is passed to onMessageReceived.
 */
package com.dorranix.live.library.ui.me;

import unnamed.MvpView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.UserEventListener;

final class ChangePasswordCallback
        extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {

    public final MePresenter presenter;

    public ChangePasswordCallback(MePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
        MvpView view = presenter.view;
        if (view != null) {
            ((UserEventListener) view).onMessageReceived(e.getMessage());
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange result) {
        // Null is handled separately so result.getMessage is never reached on a null reply.
        if (result != null) {
            MvpView view = presenter.view;
            // Success with no view attached drops to the else-if, whose own view check also fails,
            // so the outcome is silently discarded.
            if (result.isSuccessOrange() && view != null) {
                ((UserEventListener) view).onLoadStarted();
            } else if (view != null) {
                ((UserEventListener) view).onMessageReceived(result.getMessage());
            }
        } else {
            MvpView view = presenter.view;
            if (view != null) {
                ((UserEventListener) view).onMessageReceived("数据异常");
            }
        }
    }
}
