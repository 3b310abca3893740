/*
 * Converts the reply to a request with a raw ServiceResultOrange into calls on MePresenter's view.
 * Success calls onCancel, and exception messages, server messages and the fixed fallback text for
 * a null reply all go to onErrorShown.
 */
package com.dorranix.live.library.ui.me;

import unnamed.MvpView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.UserEventListener;

final class SmsCodeCallback
        extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {

    public final MePresenter presenter;

    public SmsCodeCallback(MePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
        MvpView view = presenter.view;
        if (view != null) {
            ((UserEventListener) view).onErrorShown(e.getMessage());
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange result) {
        // Checking null first keeps getMessage off a null reply.
        if (result != null) {
            MvpView view = presenter.view;
            // A successful reply with no view attached is dropped, since the else-if repeats the
            // view check.
            if (result.isSuccessOrange() && view != null) {
                ((UserEventListener) view).onCancel();
            } else if (view != null) {
                ((UserEventListener) view).onErrorShown(result.getMessage());
            }
        } else {
            MvpView view = presenter.view;
            if (view != null) {
                ((UserEventListener) view).onErrorShown("数据异常");
            }
        }
    }
}
