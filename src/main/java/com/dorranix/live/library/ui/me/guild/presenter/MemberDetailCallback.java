/*
 * Delivers a MemberDetailDataBeanRepSeed reply to the GuildPresenter's view, cast to
 * GuildAllDataView. Code 200 passes the reply to onMemberDetailResult. A null reply, another code
 * or an exception passes only a message, possibly null, to onMemberDetailError.
 */
package com.dorranix.live.library.ui.me.guild.presenter;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.ui.me.guild.bean.MemberDetailDataBeanRepSeed;

import unnamed.GuildAllDataView;

 final class MemberDetailCallback extends OkHttpManagerCherry.ResponseCallback<MemberDetailDataBeanRepSeed> {
    public final GuildPresenter presenter;

    public MemberDetailCallback(GuildPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(MemberDetailDataBeanRepSeed response) {

        // For example, code 500 with message "busy" calls onMemberDetailError("busy"), and a null
        // reply calls onMemberDetailError(null).
        if (response != null && response.getCode() == 200) {
            if (presenter.view != null) {
                ((GuildAllDataView) presenter.view).onMemberDetailResult(response);
            }
        } else {
            if (presenter.view != null) {
                ((GuildAllDataView) presenter.view).onMemberDetailError(response != null ? response.getMessage() : null);
            }
        }
    }

    @Override
    public final void onError(Exception e) {
        // Each branch rechecks the view because the presenter's view field may be null when no
        // view is attached.
        if (presenter.view != null) {
            ((GuildAllDataView) presenter.view).onMemberDetailError(e.getMessage());
        }
    }
}
