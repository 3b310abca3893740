/*
 * Routes the outcome of a network request answered with a BaseBeanRepSeed to the GuildPresenter's
 * view, cast to GuildAllDataView. A reply with code 200 goes to onApplyOutResult. A null reply,
 * any other code or a thrown exception goes to onApplyOutError.
 */
package com.dorranix.live.library.ui.me.guild.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.guild.bean.BaseBeanRepSeed;

import unnamed.GuildAllDataView;

final class ApplyOutUnionCallback extends OkHttpManagerCherry.ResponseCallback<BaseBeanRepSeed> {
    public final GuildPresenter presenter;

    public ApplyOutUnionCallback(GuildPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(BaseBeanRepSeed response) {

        if (response != null && response.getCode() == 200) {
            if (presenter.view != null) {
                ((GuildAllDataView) presenter.view).onApplyOutResult(response);
            }
        } else {
            // A null reply also lands here, so the view must accept a null message.
            if (presenter.view != null) {
                ((GuildAllDataView) presenter.view).onApplyOutError(response != null ? response.getMessage() : null);
            }
        }
    }

    @Override
    public final void onError(Exception e) {
        // e.getMessage() is null for exceptions built without a message.
        if (presenter.view != null) {
            ((GuildAllDataView) presenter.view).onApplyOutError(e.getMessage());
        }
    }
}
