/*
 * Reports the outcome of a request answered with a raw ServiceResultOrange to the GuildPresenter's
 * view. On success (code 200) it calls onDelMemberResult with no arguments, so the reply body is
 * not passed on. A null reply, another code or an exception calls onDelMemberError.
 */
package com.dorranix.live.library.ui.me.guild.presenter;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.GuildAllDataView;

 final class DelUnionMemberCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    public final GuildPresenter presenter;

    public DelUnionMemberCallback(GuildPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(ServiceResultOrange response) {

        if (response != null && response.getCode() == 200) {
            if (presenter.view != null) {
                ((GuildAllDataView) presenter.view).onDelMemberResult();
            }
        } else {
            // For example, a reply with code 403 and message "denied" becomes
            // onDelMemberError("denied").
            if (presenter.view != null) {
                ((GuildAllDataView) presenter.view).onDelMemberError(response != null ? response.getMessage() : null);
            }
        }
    }

    @Override
    public final void onError(Exception e) {
        if (presenter.view != null) {
            ((GuildAllDataView) presenter.view).onDelMemberError(e.getMessage());
        }
    }
}
