/*
 * Routes the reply of a request with a raw ServiceResultOrange to MePresenter's view. Success
 * triggers onRefreshStarted, and the exception message, the server message, or the fixed fallback
 * text when the reply is null is passed to onGiftShown.
 */
package com.dorranix.live.library.ui.me;

import unnamed.MvpView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.UserEventListener;

final class RegisterCallback
        extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {

    public final MePresenter presenter;

    public RegisterCallback(MePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
        // The view is looked up at call time; when it is null the error is not shown anywhere.
        MvpView view = presenter.view;
        if (view != null) {
            ((UserEventListener) view).onGiftShown(e.getMessage());
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange result) {
        if (result != null) {
            MvpView view = presenter.view;
            // Success only reaches onRefreshStarted when a view exists; otherwise the else-if
            // finds no view either.
            if (result.isSuccessOrange() && view != null) {
                ((UserEventListener) view).onRefreshStarted();
            } else if (view != null) {
                ((UserEventListener) view).onGiftShown(result.getMessage());
            }
        } else {
            MvpView view = presenter.view;
            if (view != null) {
                ((UserEventListener) view).onGiftShown("数据异常");
            }
        }
    }
}
