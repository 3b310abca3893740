/*
 * Handles the SMS-code request from the two-argument AuthCoreImpl.sendSmsCode. Success signals
 * onSmsSuccessMango; otherwise onSmsFailMango carries the exception or server message.
 */
package com.dorranix.live.core.auth;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.BaseRepository;
import unnamed.ObservableCallback;
import unnamed.ServiceLocator;

final class SmsCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    public SmsCallback() {
    }

    @Override
    public void onError(Exception exc) {
        ServiceLocator.dispatchEvent(ObservableCallback.class, "onSmsFailMango", exc.getMessage());
    }

    @Override
    public void onResponse(ServiceResultOrange serviceResult) {
        // A null response raises no event, so a listener waiting for either outcome gets none.
        if (serviceResult != null) {
            if (serviceResult.isSuccessOrange()) {
                BaseRepository.checkMember(ObservableCallback.class, "onSmsSuccessMango");
            } else {
                ServiceLocator.dispatchEvent(ObservableCallback.class, "onSmsFailMango", serviceResult.getMessage());
            }
        }
    }
}
