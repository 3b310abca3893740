/*
 * Reports the outcome of a request with a raw ServiceResultOrange reply to MePresenter's view:
 * success calls onCancel, and failures call onErrorShown.
 */
package com.dorranix.live.library.ui.me;

import unnamed.MvpView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.UserEventListener;

final class ChangePhoneSmsCallback
        extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {

    public final MePresenter presenter;

    public ChangePhoneSmsCallback(MePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
        // Unlike the reply path, an exception is shown as a fixed message and its own text is
        // dropped.
        MvpView view = presenter.view;
        if (view != null) {
            ((UserEventListener) view).onErrorShown("换绑手机失败!");
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange result) {
        // A null reply shows the fixed fallback text; a non-success reply shows the server's own
        // message.
        if (result != null) {
            MvpView view = presenter.view;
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
