/*
 * Forwards a PresidentCheckDataBeanRepSeed reply to the GuildPresenter's view, cast to
 * GuildAllDataView. It calls onUnionDataResult with the reply for code 200. A null reply, any
 * other code or an exception calls onUnionDataError.
 */
package com.dorranix.live.library.ui.me.guild.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;

import unnamed.GuildAllDataView;

final class UnionDataCallback extends OkHttpManagerCherry.ResponseCallback<PresidentCheckDataBeanRepSeed> {
    public final GuildPresenter presenter;

    public UnionDataCallback(GuildPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(PresidentCheckDataBeanRepSeed response) {
        // The test is exact equality with 200, so another 2xx code such as 201 is still treated as
        // an error.
        if (response != null && response.getCode() == 200) {
            if (presenter.view != null) {
                ((GuildAllDataView) presenter.view).onUnionDataResult(response);
            }
        } else {
            if (presenter.view != null) {
                ((GuildAllDataView) presenter.view).onUnionDataError(response != null ? response.getMessage() : null);
            }
        }
    }

    @Override
    public final void onError(Exception e) {
        // Only the exception's message reaches the view; its type and stack are dropped.
        if (presenter.view != null) {
            ((GuildAllDataView) presenter.view).onUnionDataError(e.getMessage());
        }
    }
}
