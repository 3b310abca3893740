/*
 * Handles the result of a request whose success payload is a NewRecommendBeanSeed, and reaches the
 * screen through the presenter's view field. Every outcome (error, null result, failed result,
 * success) first checks that a view is attached and casts it to HomeView. Only a successful result
 * with a view attached has its payload read through getData.
 */
package com.dorranix.live.core.home.presenter;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.redpacket.bean.RedPacketInfoV2Seed;
import com.dorranix.live.core.user.bean.NewRecommendBeanSeed;

import unnamed.HomeView;
import unnamed.MvpView;

final class RoomRecommendCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<NewRecommendBeanSeed>> {
    public final MainPresenter presenter;
    @Override
    public final void onError(Exception exception) {
        MvpView view = presenter.view;
        if (view != null) {
            HomeView homeView = (HomeView) view;
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange<NewRecommendBeanSeed> responseBody) {
        ServiceResultOrange<NewRecommendBeanSeed> redEnvelopeCheckResult = (ServiceResultOrange<NewRecommendBeanSeed>) responseBody;
        
        // A null result goes to the else branch and only checks the view; otherwise
        // isSuccessOrange picks the branch, and the view is read once before branching.
        if (redEnvelopeCheckResult != null) {
            boolean isNewRoomAvailable = redEnvelopeCheckResult.isSuccessOrange();
            MvpView view = presenter.view;
            if (isNewRoomAvailable) {
                if (view != null) {
                    HomeView homeView = (HomeView) view;
                    // This runs only when isSuccessOrange is true and a view is attached, so a
                    // detached view skips reading the payload.
                    NewRecommendBeanSeed data = redEnvelopeCheckResult.getData();
                }
            } else {
                if (view != null) {
                    HomeView homeView = (HomeView) view;
                }
            }
        } else {
            MvpView view = presenter.view;
            if (view != null) {
                HomeView homeView = (HomeView) view;
            }
        }
    }

    /**
     * Only the first argument is stored as the presenter; its view field is read when each
     * callback runs, not here.
     */
    public RoomRecommendCallback(MainPresenter newRoomCallback, RedPacketInfoV2Seed redEnvelopeCheckCallback) {
        super();
        presenter = newRoomCallback;
    }
}
