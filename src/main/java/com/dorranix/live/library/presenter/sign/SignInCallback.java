/*
 * Handles the reply to a sign-in request for TaskCenterPresenter. On success it shows a
 * confirmation toast, asks the activity's presenter to reload the task list and sets the wallet
 * countdown to zero. On a failed result or a network error it toasts the message instead. Each UI
 * step is skipped when the presenter has no view.
 */
package com.dorranix.live.library.presenter.sign;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.sign.SignTaskCenterActivityBanana;

import unnamed.BaseMvpActivity;
import unnamed.ServiceLocator;
import unnamed.ToastHelper;
import unnamed.WalletView;

final class SignInCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<String>> {

    public final TaskCenterPresenter presenter;

    public SignInCallback(TaskCenterPresenter presenter, int day) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ServiceResultOrange<String> result) {
        // A null reply is dropped silently, with no toast and no reload.
        if (result == null) {
            return;
        }
        if (result.isSuccessOrange()) {
            if (presenter.view != null) {
                // The view is cast to SignTaskCenterActivityBanana, so the presenter must be
                // attached to that activity.
                BaseMvpActivity activity = (SignTaskCenterActivityBanana) presenter.view;
                ToastHelper.showRes(R.string.coconut_task_day_05);
                ((TaskCenterPresenter) activity.getPresenter()).loadTasks();
                ServiceLocator.get(WalletView.class).setCountdown(0L);
            }
        } else {
            if (presenter.view != null) {
                SignTaskCenterActivityBanana activity = (SignTaskCenterActivityBanana) presenter.view;
                ToastHelper.show(result.getMessage());
            }
        }
    }

    @Override
    public void onError(Exception e) {
        if (presenter.view != null) {
            SignTaskCenterActivityBanana activity = (SignTaskCenterActivityBanana) presenter.view;
            ToastHelper.show(e.getMessage());
        }
    }
}
