/*
 * Receives the fans-list response for UserListPresenter and passes it to three places: the
 * presenter's fansData LiveData, the attached FriendListActivityPear, and an EventBus
 * LiveProfileData event. On an error, or on a response without success or data, fansData becomes
 * null. In that case the view, if attached, hides its loading state and toasts the message. On
 * success the list fills the adapter, or a no-friends message is shown when the list is empty.
 */
package com.dorranix.live.library.ui.message.presenter;

import androidx.lifecycle.MutableLiveData;

import org.greenrobot.eventbus.EventBus;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.message.model.FansBeanRspSeed;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;
import com.dorranix.live.ui.page.home.find.activity.FriendListActivityPear;

import java.util.List;

import unnamed.ListUtils;
import unnamed.LiveProfileData;
import unnamed.SerializableMarker;
import unnamed.MvpView;
import unnamed.ToastHelper;

final class FansListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<FansBeanRspSeed>> {

    public final UserListPresenter presenter;

    public FansListCallback(UserListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e2) {
        // Null in fansData is the failure signal, matching the failed-response branch below.
        this.presenter.fansData.setValue(null);
        MvpView view = this.presenter.view;
        if (view != null) {
            String message = e2.getMessage();
            ((FriendListActivityPear) ((SerializableMarker) view)).hideLoading();
            ToastHelper.show(message);
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange<FansBeanRspSeed> response) {
        MutableLiveData liveData = this.presenter.fansData;
        // A success flag with null data also counts as failure, so getList below never runs on
        // null data.
        if (!response.isSuccessOrange() || response.getData() == null) {
            liveData.setValue(null);
            MvpView view = this.presenter.view;
            if (view != null) {
                String message = response.getMessage();
                ((FriendListActivityPear) ((SerializableMarker) view)).hideLoading();
                ToastHelper.show(message);
            }
            return;
        }
        // Published before the view check, so observers get the list even when no view is
        // attached.
        liveData.setValue((response.getData()).getList());
        MvpView view2 = this.presenter.view;
        if (view2 != null) {
            List<UserModelRspSeed> list = (response.getData()).getList();
            FriendListActivityPear activity = (FriendListActivityPear) ((SerializableMarker) view2);
            activity.hideLoading();
            activity.userList = list;
            if (!ListUtils.isEmpty(list)) {
                activity.hideLoading();
                activity.adapter.setNewData(list);
            } else {
                // The list is still stored in userList above even when it is empty.
                activity.showStatusMessage(activity.getString(R.string.orange_no_friends_text));
            }
        }
        // Reached only on success, whether or not a view is attached; the failure paths return
        // without posting.
        EventBus.getDefault().post(new LiveProfileData(null, null, response.getData().getList()));
    }
}
