/*
 * Reports the result of a share request on FriendListActivityPear. Success toasts a success string
 * and closes the activity. An error or an unsuccessful response toasts a fixed failure string.
 * Nothing happens when the presenter has no attached view.
 */
package com.dorranix.live.library.ui.message.presenter;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.home.find.activity.FriendListActivityPear;

import org.json.JSONObject;
import unnamed.SerializableMarker;
import unnamed.MvpView;
import unnamed.ToastHelper;

final class ShareCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<JSONObject>> {

    public final UserListPresenter presenter;

    public ShareCallback(UserListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e2) {
        MvpView view = this.presenter.view;
        if (view != null) {
            FriendListActivityPear activity = (FriendListActivityPear) ((SerializableMarker) view);
            e2.getMessage();
            // The toast uses a string resource, so the exception text itself is never shown.
            ToastHelper.show(activity.getString(R.string.tomato_share_fail));
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange<JSONObject> response) {
        MvpView view;
        // Only the success flag is checked; the JSONObject body is not read.
        if (response.isSuccessOrange()) {
            view = this.presenter.view;
            if (view != null) {
                FriendListActivityPear activity = (FriendListActivityPear) ((SerializableMarker) view);
                ToastHelper.show(activity.getString(R.string.tomato_share_success));
                // Only the success path finishes the activity; on failure the list stays open.
                activity.finish();
            }
        }
        else {
            view = this.presenter.view;
            if (view != null) {
                FriendListActivityPear activity = (FriendListActivityPear) ((SerializableMarker) view);
                response.getMessage();
                ToastHelper.show(activity.getString(R.string.tomato_share_fail));
            }
        }
    }
}
