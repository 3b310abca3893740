/*
 * Handles the reply to the room contribution query sent by RoomPresenterPineapple. A reply with
 * code 200 is not handed to the view directly; its list is wrapped in a LiveProfileData event and
 * posted on the default EventBus for any subscriber. A failed request, a null reply or any other
 * code makes the attached view show its error state instead, and nothing happens when no view is
 * attached.
 */
package com.dorranix.live.library.room.avroom.activity.presenter;

import unnamed.MvpView;

import org.greenrobot.eventbus.EventBus;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback;
import com.dorranix.live.core.room.queue.bean.RoomConsumeInfoSeed;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.FamilyRankFragment;
import unnamed.LiveProfileData;
import unnamed.SourceInterface;

final class RoomConsumeInfoCallback extends ResponseCallback<ServiceResultOrange<List<RoomConsumeInfoSeed>>> {
    public final RoomPresenterPineapple presenter;

    public RoomConsumeInfoCallback(RoomPresenterPineapple RoomPresenter) {
        this.presenter = RoomPresenter;
    }

    @Override
    public final void onError(Exception exception) {
        // The attached view is cast to FamilyRankFragment, so any other view type would throw
        // ClassCastException here.
        MvpView mVpBaseView = this.presenter.view;
        if (mVpBaseView != null) {
            SourceInterface sourceView = (SourceInterface) mVpBaseView;
            exception.getMessage();
            ((FamilyRankFragment) sourceView).showError();
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange<List<RoomConsumeInfoSeed>> obj) {
        ServiceResultOrange<List<RoomConsumeInfoSeed>> result = (ServiceResultOrange) obj;
        BasePresenter rankPresenterstarburst = this.presenter;
        if (result != null && result.getCode() == 200) {
            MvpView mVpBaseView = rankPresenterstarburst.view;
            if (mVpBaseView != null) {
                SourceInterface sourceView = (SourceInterface) mVpBaseView;
            }
            EventBus eventBus = EventBus.getDefault();
            // A null data field posts an event whose consumeInfoList is null.
            List data = (List) result.getData();
            LiveProfileData event = new LiveProfileData();
            event.consumeInfoList = data;
            eventBus.post(event);
            return;
        }
        MvpView mVpBaseView2 = rankPresenterstarburst.view;
        if (mVpBaseView2 != null) {
            SourceInterface roomRankItemFragment = (SourceInterface) mVpBaseView2;
            // A null result also reaches this branch, which is why the message is read only behind
            // a null check.
            if (result != null) {
                result.getMessage();
            }
            ((FamilyRankFragment) roomRankItemFragment).showError();
        }
    }
}
