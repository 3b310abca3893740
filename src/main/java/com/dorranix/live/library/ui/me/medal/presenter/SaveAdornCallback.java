/*
 * Handles the result of saving the worn-medal layout on the MyMedalActivityDurian behind the
 * presenter's view. It hides the loading state and toasts the server message. The activity closes
 * only when the response has code 200 and isSuccessOrange is true. Failures and errors toast a
 * message and leave the page open.
 */
package com.dorranix.live.library.ui.me.medal.presenter;

import android.widget.Toast;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.medal.activity.MyMedalActivityDurian;

/**
 * 保存勋章回调
 */
final class SaveAdornCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    public final MyMedalPresenter presenter;

    public SaveAdornCallback(MyMedalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(ServiceResultOrange serviceResult) {
        // A code of 200 alone is not enough to close the page, because the isSuccessOrange check
        // below also has to pass.
        if (serviceResult != null && serviceResult.getCode() == 200) {
            if (presenter.view != null) {
                MyMedalActivityDurian activity = (MyMedalActivityDurian) presenter.view;
                activity.hideLoading();
                // The server message is shown whether or not the page then closes.
                Toast.makeText(activity, serviceResult.getMessage(), Toast.LENGTH_SHORT).show();
                // 保存成功后关闭页面
                if (serviceResult.isSuccessOrange()) {
                    activity.finish();
                }
            }
        } else {
            if (presenter.view != null) {
                // A null result has no message to show, so a fixed fallback text is used.
                String msg = serviceResult != null ? serviceResult.getMessage() : "数据异常";
                MyMedalActivityDurian activity = (MyMedalActivityDurian) presenter.view;
                activity.hideLoading();
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onError(Exception e) {
        if (presenter.view != null) {
            MyMedalActivityDurian activity = (MyMedalActivityDurian) presenter.view;
            activity.hideLoading();
            // The exception message is shown, and the page stays open so the user can save again.
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
