/*
 * Handles the result of a request that reports success or failure through ServiceResultOrange, and
 * reaches the screen through the presenter's view field. On success, with a view attached, it
 * clears the view's loginSuccessHandled flag. On failure or error it reads the error text. A null
 * result does nothing.
 */
package com.dorranix.live.core.home.presenter;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.MainActivityApple;

import unnamed.HomeView;
import unnamed.MvpView;

final class BindPhoneCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    public final MainPresenter presenter;
    /**
     * With no view attached (presenter.view null) this returns without touching the exception;
     * otherwise the view must be a HomeView or the cast throws ClassCastException.
     */
    @Override
    public final void onError(Exception exception) {
        MvpView view = presenter.view;
        if (view != null) {
            HomeView mainView = (HomeView) view;
            
            String str = exception.getMessage();
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange responseBody) {
        ServiceResultOrange bindCheckResult = (ServiceResultOrange) responseBody;
        
        if (bindCheckResult != null) {
            boolean isBound = bindCheckResult.isSuccessOrange();
            // The success path casts the view to MainActivityApple; the flag is cleared only when
            // it is true, so a false flag stays false.
            if (isBound) {
                MvpView view = presenter.view;
                if (view != null) {
                    MainActivityApple pendingView = (MainActivityApple) view;
                    if (pendingView.loginSuccessHandled) {
                        pendingView.loginSuccessHandled = false;
                    }
                }
            } else {
                MvpView view = presenter.view;
                if (view != null && bindCheckResult != null) {
                    HomeView homeView = (HomeView) view;
                    bindCheckResult.getResolvedErrorMessageOrange();
                }
            }
        }
    }

    /**
     * Only the presenter is kept; its view is read again on each callback, so a view detached
     * before the response arrives is seen as null.
     */
    public BindPhoneCallback(MainPresenter mainPresenter) {
        super();
        presenter = mainPresenter;
    }
}
