/*
 * Reports the outcome of giving an item to the presenter's view, either as a success notice or as
 * a failure with a message, and does nothing when no view is attached.
 */
package com.dorranix.live.library.presenter.shopping;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.ServiceResultListener;

final class GiveItemCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    public final DressUpFragmentPresenter presenter;

    public GiveItemCallback(DressUpFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(ServiceResultOrange response) {
        // A null response counts as a failure and passes a null message. A server-side failure
        // passes the response's own message, and a transport error passes the exception's message.
        if (response != null && response.isSuccessOrange()) {
            if (this.presenter.view != null) {
                ((ServiceResultListener) this.presenter.view).onItemGiven();
            }
        } else if (this.presenter.view != null) {
            ((ServiceResultListener) this.presenter.view).onGiveItemFailed(response != null ? response.getMessage() : null);
        }
    }

    @Override
    public final void onError(Exception exception) {
        if (this.presenter.view != null) {
            ((ServiceResultListener) this.presenter.view).onGiveItemFailed(exception.getMessage());
        }
    }
}
