/*
 * Reports whether a request answered with ServiceResultOrange<JSONObject> succeeded, and tells the
 * GuildPresenter's view the outcome. Success is judged by isSuccessOrange rather than by code 200.
 * On success the view gets the avatar string given at construction, not data from the reply.
 * Failures or exceptions go to onAvatarError.
 */
package com.dorranix.live.library.ui.me.guild.presenter;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import org.json.JSONObject;
import unnamed.GuildAllDataView;

final class UpdateAvatarCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<JSONObject>> {
    public final GuildPresenter presenter;
    /**
     * Captured when the request is made, so that the view can be given the new avatar value once
     * the server accepts it.
     */
    public final String avatar;

    public UpdateAvatarCallback(GuildPresenter presenter, String avatar) {
        this.presenter = presenter;
        this.avatar = avatar;
    }

    @Override
    public final void onResponse(ServiceResultOrange<JSONObject> response) {

        // The JSONObject payload is ignored; only the success flag decides the branch.
        if (response != null && response.isSuccessOrange()) {
            if (presenter.view != null) {
                ((GuildAllDataView) presenter.view).onAvatarResult(avatar);
            }
        } else {
            if (presenter.view != null) {
                ((GuildAllDataView) presenter.view).onAvatarError(response != null ? response.getMessage() : null);
            }
        }
    }

    @Override
    public final void onError(Exception e) {
        if (presenter.view != null) {
            ((GuildAllDataView) presenter.view).onAvatarError(e.getMessage());
        }
    }
}
