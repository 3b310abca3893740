/*
 * Handles the medal-list request result. On a code-200 response it passes the data to the
 * presenter's view, cast to MedalListener, and also posts it on the default EventBus inside a new
 * LiveProfileData. On any other result, or on an error, it only tells the view to dismiss.
 */
package com.dorranix.live.library.ui.me.medal.presenter;

import org.greenrobot.eventbus.EventBus;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;

import unnamed.LiveProfileData;
import unnamed.MedalListener;

/**
 * 勋章列表回调
 */
final class MedalListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<MedalBeanSeed>> {
    public final MedalPresenter presenter;

    public MedalListCallback(MedalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(ServiceResultOrange<MedalBeanSeed> serviceResult) {
        // A null result is treated like a non-200 code and falls through to the dismiss branch.
        if (serviceResult != null && serviceResult.getCode() == 200) {
            if (presenter.view != null) {
                ((MedalListener) presenter.view).onMedalSelected(serviceResult.getData());
            }
            // The event is posted even when the view is null, so subscribers still receive the
            // medal data after the view has detached.
            MedalBeanSeed medalBean = serviceResult.getData();
            LiveProfileData dataBean = new LiveProfileData();
            dataBean.medalBean = medalBean;
            EventBus.getDefault().post(dataBean);
        } else {
            if (presenter.view != null) {
                ((MedalListener) presenter.view).onMedalDismissed();
            }
        }
    }

    @Override
    public final void onError(Exception e) {
        // A failed request gets the same response as a non-200 result, and the exception itself is
        // not used.
        if (presenter.view != null) {
            ((MedalListener) presenter.view).onMedalDismissed();
        }
    }
}
