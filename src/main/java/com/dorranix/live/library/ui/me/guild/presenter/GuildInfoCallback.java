/*
 * Hands a GuildInfoResponse to the GuildPresenter's view as GuildAllDataView. It calls
 * onGuildInfoResult for code 200, and onGuildInfoError for a null reply, any other code or an
 * exception.
 */
package com.dorranix.live.library.ui.me.guild.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.GuildInfoResponse;
import unnamed.GuildAllDataView;

 final class GuildInfoCallback extends OkHttpManagerCherry.ResponseCallback<GuildInfoResponse> {
    public final GuildPresenter presenter;

    public GuildInfoCallback(GuildPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(GuildInfoResponse response) {
        // Null is tested before getCode so that an empty reply takes the error branch instead of
        // throwing.
        if (response != null && response.getCode() == 200) {
            if (presenter.view != null) {
                ((GuildAllDataView) presenter.view).onGuildInfoResult(response);
            }
        } else {
            if (presenter.view != null) {
                ((GuildAllDataView) presenter.view).onGuildInfoError(response != null ? response.getMessage() : null);
            }
        }
    }

    @Override
    public final void onError(Exception e) {
        // Transport failures share the same error method as server-side failures, so the view
        // cannot tell them apart.
        if (presenter.view != null) {
            ((GuildAllDataView) presenter.view).onGuildInfoError(e.getMessage());
        }
    }
}
