/*
 * Handles the answer to AuthCoreImpl.resetPassword. Success signals onModifyPswMango; a refusal
 * dispatches onModifyPswFailMango with the server message.
 */
package com.dorranix.live.core.auth;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.BaseRepository;
import unnamed.LemonLogger;
import unnamed.ObservableCallback;
import unnamed.ServiceLocator;

final class ModifyPasswordCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    @Override
    public void onError(Exception e) {
        // Transport errors are logged, dispatched as a failure, and also printed to standard
        // output.
        LemonLogger.logError("AuthCoreImplCherry", e.getMessage());
        ServiceLocator.dispatchEvent(ObservableCallback.class, "onModifyPswFailMango", e.getMessage());
        String message = e.getMessage();
        System.out.println("e2" + message);
    }

    @Override
    public void onResponse(ServiceResultOrange response) {
        // A null response raises no event.
        if (response != null) {
            if (response.isSuccessOrange()) {
                BaseRepository.checkMember(ObservableCallback.class, "onModifyPswMango");
            } else {
                ServiceLocator.dispatchEvent(ObservableCallback.class, "onModifyPswFailMango", response.getMessage());
            }
        }
    }

    public ModifyPasswordCallback() {
    }
}
