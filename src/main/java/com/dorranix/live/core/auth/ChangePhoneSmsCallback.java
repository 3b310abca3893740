/*
 * Reports failures of the SMS-code request sent by AuthCoreImpl.requestSmsCode. It raises the same
 * event as BindSmsCallback but with its own fixed text, and success raises nothing.
 */
package com.dorranix.live.core.auth;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.ObservableCallback;
import unnamed.ServiceLocator;

final class ChangePhoneSmsCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    @Override
    public void onError(Exception e) {
        // Fixed text instead of the exception message.
        ServiceLocator.dispatchEvent(ObservableCallback.class, "onGetSMSCodeFailMango", "换绑手机失败!");
    }

    @Override
    public void onResponse(ServiceResultOrange response) {
        if (response != null && !response.isSuccessOrange()) {
            // A null server message becomes "null" through the string concatenation.
            ServiceLocator.dispatchEvent(ObservableCallback.class, "onGetSMSCodeFailMango", response.getMessage() + "");
        }
    }

    public ChangePhoneSmsCallback() {
    }
}
