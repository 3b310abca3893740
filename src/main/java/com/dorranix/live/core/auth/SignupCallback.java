/*
 * Handles the sign-up answer from AuthCoreImpl.register. The response is typed with
 * TicketInfoGrape, but its data is not read: success only signals onRegisterMango, and no account
 * or ticket is stored here.
 */
package com.dorranix.live.core.auth;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.BaseRepository;
import unnamed.ObservableCallback;
import unnamed.ServiceLocator;

final class SignupCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<TicketInfoGrape>> {
    @Override
    public void onError(Exception e) {
         // Transport errors report the exception message.
         ServiceLocator.dispatchEvent(ObservableCallback.class, "onRegisterFailMango", e.getMessage());
    }

    @Override
    public void onResponse(ServiceResultOrange<TicketInfoGrape> response) {
        // A null response raises no event.
        if (response != null) {
            if (response.isSuccessOrange()) {
                BaseRepository.checkMember(ObservableCallback.class, "onRegisterMango");
            } else {
                ServiceLocator.dispatchEvent(ObservableCallback.class, "onRegisterFailMango", response.getMessage());
            }
        }
    }

    public SignupCallback() {
    }
}
