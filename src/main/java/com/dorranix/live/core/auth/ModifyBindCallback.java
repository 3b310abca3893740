/*
 * Handles the answer to AuthCoreImpl.verifySmsCode. Success signals onMoidfyOnBinerMango and
 * refreshes the current user. A server refusal or a transport error dispatches
 * onMoidfyOnBinerFailMango with the message.
 */
package com.dorranix.live.core.auth;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.BaseRepository;
import unnamed.ObservableCallback;
import unnamed.ServiceLocator;
import unnamed.UserService;

final class ModifyBindCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    @Override
    public void onError(Exception e) {
        ServiceLocator.dispatchEvent(ObservableCallback.class, "onMoidfyOnBinerFailMango", e.getMessage());
    }

    @Override
    public void onResponse(ServiceResultOrange response) {
        // A null response raises no event.
        if (response != null) {
            if (response.isSuccessOrange()) {
                // The signal comes first. The user is then refreshed by uid only when UserService
                // and its current user both exist.
                BaseRepository.checkMember(ObservableCallback.class, "onMoidfyOnBinerMango");
                UserService userService = (UserService) ServiceLocator.getService(UserService.class);
                if (userService != null && userService.getCurrentUser() != null) {
                    userService.refreshUser(userService.getCurrentUser().getUid());
                }
            } else {
                ServiceLocator.dispatchEvent(ObservableCallback.class, "onMoidfyOnBinerFailMango", response.getMessage());
            }
        }
    }

    public ModifyBindCallback() {
    }
}
