/*
 * Handles the response to posting an invite code. It dismisses the progress dialog from
 * saveShareCode, then on success shows a toast and reloads the invite info so the view picks up
 * the new code. On failure it shows the server's message.
 */
package com.dorranix.live.library.ui.find.activity;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;

import unnamed.ToastHelper;

final class SaveInviteCodeCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Boolean>> {
    public final InviteAwardActivityV1Apple activity;

    public SaveInviteCodeCallback(InviteAwardActivityV1Apple activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Exception e) {
        // A failed request closes the progress dialog from saveShareCode and says so
        if (activity.getLoadingDialog() != null) {
            activity.getLoadingDialog().dismissDialog();
        }
        ToastHelper.show(activity.getString(R.string.kiwi_str_network_not_capable));
    }

    @Override
    public final void onResponse(ServiceResultOrange<Boolean> o) {
        ServiceResultOrange<Boolean> response = (ServiceResultOrange<Boolean>) o;
        InviteAwardActivityV1Apple invite = activity;
        if (invite.getLoadingDialog() != null) {
            invite.getLoadingDialog().dismissDialog();
        }

        // With a null response the dialog is still dismissed, but no toast appears and nothing is
        // reloaded.
        if (response != null) {
            if (response.isSuccessOrange()) {
                ToastHelper.show(invite.getString(R.string.mango_invite_friend_tips_013));
                invite.loadInviteInfo();
            } else {
                ToastHelper.show(response.getMessage());
            }
        }
    }
}
