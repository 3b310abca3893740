/*
 * Handles the area-coded SMS-code request from the three-argument AuthCoreImpl.sendSmsCode, with
 * the same events as SmsCallback. Success gives onSmsSuccessMango; otherwise onSmsFailMango
 * carries the exception or server message.
 */
package com.dorranix.live.core.auth;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.BaseRepository;
import unnamed.ObservableCallback;
import unnamed.ServiceLocator;

final class SmsAreaCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    @Override
    public void onError(Exception e) {
        ServiceLocator.dispatchEvent(ObservableCallback.class, "onSmsFailMango", e.getMessage());
    }

    @Override
    public void onResponse(ServiceResultOrange response) {
        // A null response raises no event, so a listener waiting for either outcome gets none.
        if (response != null) {
            if (response.isSuccessOrange()) {
                BaseRepository.checkMember(ObservableCallback.class, "onSmsSuccessMango");
            } else {
                ServiceLocator.dispatchEvent(ObservableCallback.class, "onSmsFailMango", response.getMessage());
            }
        }
    }

    public SmsAreaCallback() {
    }
}
