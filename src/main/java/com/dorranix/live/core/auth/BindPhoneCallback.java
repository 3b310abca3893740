/*
 * Turns the answer to the withdrawal-phone verification posted by AuthCoreImpl.verifyWithdrawPhone
 * into listener events. On success it also reloads the current user, so cached profile data picks
 * up the newly bound phone.
 */
package com.dorranix.live.core.auth;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.BaseRepository;
import unnamed.ObservableCallback;
import unnamed.ServiceLocator;
import unnamed.UserService;

final class BindPhoneCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    @Override
    public void onError(Exception e) {
        // Transport errors report the exception message as the failure.
        ServiceLocator.dispatchEvent(ObservableCallback.class, "onBinderPhoneFailMango", e.getMessage());
    }

    @Override
    public void onResponse(ServiceResultOrange response) {
        // A null response raises no event.
        if (response != null) {
            if (response.isSuccessOrange()) {
                // Success is signalled first. The user is then refreshed by uid only when
                // UserService and a current user are both available.
                BaseRepository.checkMember(ObservableCallback.class, "onBinderPhoneMango");
                UserService userService = (UserService) ServiceLocator.getService(UserService.class);
                if (userService != null && userService.getCurrentUser() != null) {
                    userService.refreshUser(userService.getCurrentUser().getUid());
                }
            } else {
                ServiceLocator.dispatchEvent(ObservableCallback.class, "onBinderPhoneFailMango", response.getMessage());
            }
        }
    }

    public BindPhoneCallback() {
    }
}
