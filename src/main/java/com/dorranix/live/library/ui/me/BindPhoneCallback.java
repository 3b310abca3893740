/*
 * Turns the outcome of a request with a raw ServiceResultOrange reply into calls on MePresenter's
 * view, cast to UserEventListener. Success leads to onLoadFinished, and every failure path leads
 * to onCodeReceived with a message.
 */
package com.dorranix.live.library.ui.me;

import unnamed.MvpView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.UserEventListener;

final class BindPhoneCallback
        extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {

    public final MePresenter presenter;

    public BindPhoneCallback(MePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
        // The view is fetched from the presenter on each callback, so a null view means nothing is
        // shown. A non-null view must implement UserEventListener or the cast throws.
        MvpView view = presenter.view;
        if (view != null) {
            ((UserEventListener) view).onCodeReceived(e.getMessage());
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange result) {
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
