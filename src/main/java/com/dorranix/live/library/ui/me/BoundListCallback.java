/*
 * Hands a list of BoundListBeanSeed from a successful reply to MePresenter's view via
 * onListLoaded. Exception messages, server messages and the fixed fallback text for a null reply
 * all go to onNicknameChanged instead.
 */
package com.dorranix.live.library.ui.me;

import unnamed.MvpView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.data.bean.BoundListBeanSeed;

import java.util.List;

import unnamed.UserEventListener;

final class BoundListCallback
        extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<BoundListBeanSeed>>> {

    /**
     * Presenter whose current view receives every outcome; it is kept for the callback's whole
     * lifetime.
     */
    public final MePresenter presenter;

    public BoundListCallback(MePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
        MvpView view = presenter.view;
        if (view != null) {
            ((UserEventListener) view).onNicknameChanged(e.getMessage());
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange<List<BoundListBeanSeed>> result) {
        // Both a null result and a non-success result fall into the else branch, where the null
        // case must not call getMessage.
        if (result != null && result.isSuccessOrange()) {
            MvpView view = presenter.view;
            if (view != null) {
                ((UserEventListener) view).onListLoaded(result.getData());
            }
        } else {
            MvpView view = presenter.view;
            if (view != null) {
                ((UserEventListener) view).onNicknameChanged(result != null ? result.getMessage() : "数据异常");
            }
        }
    }
}
