/*
 * Passes a raw ServiceResultOrange reply to MePresenter's view: success calls onLoginRequired,
 * while an exception, a null reply or a non-success reply calls onSubtitleChanged with a message.
 */
package com.dorranix.live.library.ui.me;

import unnamed.MvpView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.UserEventListener;

final class ValidateCodeCallback
        extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {

    public final MePresenter presenter;

    public ValidateCodeCallback(MePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
        // The exception's own message text is shown unchanged.
        MvpView view = presenter.view;
        if (view != null) {
            ((UserEventListener) view).onSubtitleChanged(e.getMessage());
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange result) {
        // Failure returns early, so onLoginRequired runs only for a non-null reply whose
        // isSuccessOrange is true.
        if (result == null || !result.isSuccessOrange()) {
            MvpView view = presenter.view;
            if (view != null) {
                ((UserEventListener) view).onSubtitleChanged(result != null ? result.getMessage() : "数据异常");
            }
            return;
        }
        MvpView view = presenter.view;
        if (view != null) {
            ((UserEventListener) view).onLoginRequired();
        }
    }
}
