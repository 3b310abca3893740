/*
 * Handles a raw ServiceResultOrange reply for MePresenter's view: success calls onLoadFinished,
 * while a failed or null reply calls onCodeReceived. Exceptions go to onTitleChanged instead.
 */
package com.dorranix.live.library.ui.me;

import unnamed.MvpView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.UserEventListener;

final class SetPasswordCallback
        extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {

    public final MePresenter presenter;

    public SetPasswordCallback(MePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
        // The exception path and the reply-failure path report through different view methods,
        // onTitleChanged and onCodeReceived.
        MvpView view = presenter.view;
        if (view != null) {
            ((UserEventListener) view).onTitleChanged(e.getMessage());
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange result) {
        // A null result takes the else branch, where the fixed fallback text replaces getMessage.
        if (result != null && result.isSuccessOrange()) {
            MvpView view = presenter.view;
            if (view != null) {
                ((UserEventListener) view).onLoadFinished();
            }
        } else {
            MvpView view = presenter.view;
            if (view != null) {
                ((UserEventListener) view).onCodeReceived(result != null ? result.getMessage() : "数据异常");
            }
        }
    }
}
