/*
 * Delivers the reply of a request returning IsBindPhoneBeanSeed to MePresenter's view. On success
 * the payload goes to onBindPhoneResult, and exceptions, null replies and non-success replies are
 * reported through onToastShown.
 */
package com.dorranix.live.library.ui.me;

import unnamed.MvpView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.data.bean.IsBindPhoneBeanSeed;

import unnamed.UserEventListener;

final class BindPhoneCheckCallback
        extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<IsBindPhoneBeanSeed>> {

    public final MePresenter presenter;

    public BindPhoneCheckCallback(MePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
        MvpView view = presenter.view;
        if (view != null) {
            ((UserEventListener) view).onToastShown(e.getMessage());
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange<IsBindPhoneBeanSeed> result) {
        // A null result is checked first, so getMessage is only called on a real reply; the null
        // case shows the fixed fallback text instead.
        if (result != null) {
            MvpView view = presenter.view;
            // When the reply succeeded but the view is gone, the else branch also sees a null
            // view, so nothing is shown.
            if (result.isSuccessOrange() && view != null) {
                ((UserEventListener) view).onBindPhoneResult(result.getData());
            } else if (view != null) {
                ((UserEventListener) view).onToastShown(result.getMessage());
            }
        } else {
            MvpView view = presenter.view;
            if (view != null) {
                ((UserEventListener) view).onToastShown("数据异常");
            }
        }
    }
}
