/*
 * Forwards a page of dress-up items, or a request error, to the presenter's view without
 * inspecting it.
 */
package com.dorranix.live.library.presenter.shopping;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.user.bean.DressUpBeanSeed;

import java.util.List;

import unnamed.ServiceResultListener;

final class ItemListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<DressUpBeanSeed>>> {
    public final DressUpFragmentPresenter presenter;

    public ItemListCallback(DressUpFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(ServiceResultOrange<List<DressUpBeanSeed>> response) {
        // The whole response is passed through unchecked, so the view's onItemPage has to tell
        // success, failure and null apart.
        if (this.presenter.view != null) {
            ((ServiceResultListener) this.presenter.view).onItemPage(response);
        }
    }

    @Override
    public final void onError(Exception exception) {
        if (this.presenter.view != null) {
            ((ServiceResultListener) this.presenter.view).onItemPageError(exception);
        }
    }
}
