/*
 * On a successful raw ServiceResultOrange reply, asks the UserService from ServiceLocator to load
 * the current user's info by uid, then calls onRetry on MePresenter's view. Failures and
 * exceptions go to onTitleChanged with a message.
 */
package com.dorranix.live.library.ui.me;

import unnamed.MvpView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.ServiceLocator;
import unnamed.UserEventListener;
import unnamed.UserService;

final class ReplaceUserCallback
        extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {

    public final MePresenter presenter;

    public ReplaceUserCallback(MePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
        MvpView view = presenter.view;
        if (view != null) {
            ((UserEventListener) view).onTitleChanged(e.getMessage());
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange result) {
        // Failure returns early, so the user reload below runs only for a non-null successful
        // reply.
        if (result == null || !result.isSuccessOrange()) {
            MvpView view = presenter.view;
            if (view != null) {
                ((UserEventListener) view).onTitleChanged(result != null ? result.getMessage() : "数据异常");
            }
            return;
        }
        // reload the current user after the phone was replaced
        UserService userService = ServiceLocator.get(UserService.class);
        // The reload is skipped when no UserService is registered or no current user exists, but
        // onRetry is still called afterwards.
        if (userService != null && userService.getCurrentUser() != null) {
            userService.loadUserInfo(userService.getCurrentUser().getUid());
        }
        MvpView view = presenter.view;
        if (view != null) {
            ((UserEventListener) view).onRetry();
        }
    }
}
