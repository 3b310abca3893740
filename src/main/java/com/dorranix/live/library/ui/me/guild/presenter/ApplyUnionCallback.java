/*
 * Passes the outcome of a request made for an AnchorApplyPresenter to that presenter's view, cast
 * to AnchorApplyCallback. Code 200 hands the whole reply to onBaseResult. A null reply, any other
 * code or an exception hands a possibly null message to onRequestError.
 */
package com.dorranix.live.library.ui.me.guild.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.guild.bean.BaseBeanRepSeed;

import unnamed.AnchorApplyCallback;

 final class ApplyUnionCallback extends OkHttpManagerCherry.ResponseCallback<BaseBeanRepSeed> {
    public final AnchorApplyPresenter presenter;

    public ApplyUnionCallback(AnchorApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(BaseBeanRepSeed response) {

        if (response != null && response.getCode() == 200) {
            // The view is read from the presenter when the reply arrives, so a view cleared in the
            // meantime receives nothing.
            if (presenter.view != null) {
                ((AnchorApplyCallback) presenter.view).onBaseResult(response);
            }
        } else {
            if (presenter.view != null) {
                ((AnchorApplyCallback) presenter.view).onRequestError(response != null ? response.getMessage() : null);
            }
        }
    }

    @Override
    public final void onError(Exception e) {
        if (presenter.view != null) {
            ((AnchorApplyCallback) presenter.view).onRequestError(e.getMessage());
        }
    }
}
