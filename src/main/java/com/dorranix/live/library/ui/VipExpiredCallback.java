/*
 * Handles a member-check response by queueing the VIP-expired dialog on the activity. The response
 * data becomes the dialog's payload, and enqueueDialog decides when it appears.
 */
package com.dorranix.live.library.ui;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.data.bean.member.UserMemberCheckInfoRspSeed;

import java.lang.ref.WeakReference;

final class VipExpiredCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserMemberCheckInfoRspSeed>> {

    public final MainActivityApple activity;

    public VipExpiredCallback(MainActivityApple activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Exception exc) {
    }

    @Override
    public final void onResponse(ServiceResultOrange<UserMemberCheckInfoRspSeed> result) {
        // A null result, a failed status, null data or a false tips flag each end here, so no
        // dialog is queued.
        if ((result == null || !result.isSuccessOrange() || result.getData() == null) || !result.getData().getTipsNeedShow()) {
            return;
        }
        MainActivityApple.HomeDialogTypeApple dialog = MainActivityApple.HomeDialogTypeApple.VIP_EXPIRED;
        Object data = result.getData();
        WeakReference weakreference = MainActivityApple.currentActivityRef;
        activity.enqueueDialog(dialog, data);
    }
}
