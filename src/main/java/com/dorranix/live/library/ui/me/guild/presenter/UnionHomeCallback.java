/*
 * Sends a MyGuildHomeBeanRepSeed reply to the GuildPresenter's view, cast to GuildAllDataView.
 * Code 200 calls onUnionHomeResult with the reply. A null reply, another code or an exception
 * calls onUnionHomeError with a message that may be null.
 */
package com.dorranix.live.library.ui.me.guild.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.guild.bean.MyGuildHomeBeanRepSeed;

import unnamed.GuildAllDataView;

 final class UnionHomeCallback extends OkHttpManagerCherry.ResponseCallback<MyGuildHomeBeanRepSeed> {
    public final GuildPresenter presenter;

    public UnionHomeCallback(GuildPresenter presenter) {
        this.presenter = presenter;
    }

    @Override

    public final void onResponse(MyGuildHomeBeanRepSeed response) {


        if (response != null && response.getCode() == 200) {
            if (presenter.view != null) {
                ((GuildAllDataView) presenter.view).onUnionHomeResult(response);
            }
        } else {
            // The reply's message is passed as given, so an error reply with no message shows up
            // as null.
            if (presenter.view != null) {
                ((GuildAllDataView) presenter.view).onUnionHomeError(response != null ? response.getMessage() : null);
            }
        }
    }

    @Override
    public final void onError(Exception e) {
        // A missing view turns the failure into a no-op.
        if (presenter.view != null) {
            ((GuildAllDataView) presenter.view).onUnionHomeError(e.getMessage());
        }
    }
}
