/*
 * Forwards an AnchorApplyBeanRepSeed reply to an AnchorApplyPresenter's view, cast to
 * AnchorApplyCallback. Code 200 passes the reply to onAnchorApplyResult. A null reply, another
 * code or an exception sends a possibly null message to onMessage, which is the view's only error
 * route here.
 */
package com.dorranix.live.library.ui.me.guild.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.guild.bean.AnchorApplyBeanRepSeed;

import unnamed.AnchorApplyCallback;

 final class ValidUnionCallback extends OkHttpManagerCherry.ResponseCallback<AnchorApplyBeanRepSeed> {
    public final AnchorApplyPresenter presenter;

    public ValidUnionCallback(AnchorApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(AnchorApplyBeanRepSeed response) {

        if (response != null && response.getCode() == 200) {
            if (presenter.view != null) {
                ((AnchorApplyCallback) presenter.view).onAnchorApplyResult(response);
            }
        } else {
            // For example, code 400 with message "full" calls onMessage("full").
            if (presenter.view != null) {
                ((AnchorApplyCallback) presenter.view).onMessage(response != null ? response.getMessage() : null);
            }
        }
    }

    @Override
    public final void onError(Exception e) {
        // Exceptions use the same onMessage route as server error replies.
        if (presenter.view != null) {
            ((AnchorApplyCallback) presenter.view).onMessage(e.getMessage());
        }
    }
}
