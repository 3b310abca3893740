/*
 * Reports a raw ServiceResultOrange reply to MePresenter's view: success calls onDismiss, and
 * failures, null replies and exceptions call onAvatarChanged with a message.
 */
package com.dorranix.live.library.ui.me;

import unnamed.MvpView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.UserEventListener;

final class ThirdPartyBindCallback
        extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {

    public final MePresenter presenter;

    public ThirdPartyBindCallback(MePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
        MvpView view = presenter.view;
        if (view != null) {
            ((UserEventListener) view).onAvatarChanged(e.getMessage());
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange result) {
        // Null and non-success replies share one early-return branch; for null the fixed fallback
        // text is used since there is no message to read.
        if (result == null || !result.isSuccessOrange()) {
            MvpView view = presenter.view;
            if (view != null) {
                ((UserEventListener) view).onAvatarChanged(result != null ? result.getMessage() : "数据异常");
            }
            return;
        }
        // Reached only on success; the view is read again here because the failure branch's local
        // variable is out of scope.
        MvpView view = presenter.view;
        if (view != null) {
            ((UserEventListener) view).onDismiss();
        }
    }
}
