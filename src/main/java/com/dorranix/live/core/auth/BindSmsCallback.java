/*
 * Reports only failures of the withdrawal SMS-code request from
 * AuthCoreImpl.requestWithdrawPhoneCode. A successful request raises no event at all.
 */
package com.dorranix.live.core.auth;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.ObservableCallback;
import unnamed.ServiceLocator;

final class BindSmsCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    @Override
    public void onError(Exception e) {
        // Transport errors send a fixed text instead of the exception's message.
        ServiceLocator.dispatchEvent(ObservableCallback.class, "onGetSMSCodeFailMango", "绑定手机失败!");
    }

    @Override
    public void onResponse(ServiceResultOrange response) {
        if (response != null && !response.isSuccessOrange()) {
            // Appending "" turns a null server message into the text "null".
            ServiceLocator.dispatchEvent(ObservableCallback.class, "onGetSMSCodeFailMango", response.getMessage() + "");
        }
    }

    public BindSmsCallback() {
    }
}
