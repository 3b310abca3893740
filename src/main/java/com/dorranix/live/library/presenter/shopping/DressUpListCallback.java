/*
 * Handles the response to a dress-up item list request for one category. On success, an attached
 * view receives the items tagged with the requested category, and the same list is posted on the
 * default EventBus. On a null or failed response, or an error, only an attached view is told the
 * load failed.
 */
package com.dorranix.live.library.presenter.shopping;

import org.greenrobot.eventbus.EventBus;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.user.bean.DressUpBeanSeed;

import java.util.List;

import unnamed.LiveProfileData;
import unnamed.ServiceResultListener;

final class DressUpListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<DressUpBeanSeed>>> {
    public final DressUpFragmentPresenter presenter;
    public final int category;

    public DressUpListCallback(DressUpFragmentPresenter presenter, int category) {
        this.presenter = presenter;
        this.category = category;
    }

    @Override
    public final void onResponse(ServiceResultOrange<List<DressUpBeanSeed>> response) {
        if (response != null && response.isSuccessOrange()) {
            if (this.presenter.view != null) {
                ((ServiceResultListener) this.presenter.view).onItems(this.category, response.getData());
            }
            // The post sits outside the view check, so subscribers receive the list even when no
            // view is attached. The two nulls fill the event's remaining constructor arguments.
            EventBus.getDefault().post(new LiveProfileData(response.getData(), null, null));
            return;
        }
        if (this.presenter.view != null) {
            if (response != null) {
                response.getMessage();
            }
            ((ServiceResultListener) this.presenter.view).onItemsFailed();
        }
    }

    @Override
    public final void onError(Exception exception) {
        if (this.presenter.view != null) {
            exception.getMessage();
            ((ServiceResultListener) this.presenter.view).onItemsFailed();
        }
    }
}
