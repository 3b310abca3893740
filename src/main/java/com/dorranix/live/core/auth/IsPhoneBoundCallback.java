/*
 * Handles AuthCoreImpl.checkPhoneBound. Success or code 4002 passes the response code to
 * onIsPhoneMango, so listeners tell the two apart by that code. Other codes and transport errors
 * go to onIsphoneFailMango.
 */
package com.dorranix.live.core.auth;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import unnamed.ObservableCallback;
import unnamed.ServiceLocator;

final class IsPhoneBoundCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    @Override
    public void onError(Exception e) {
        ServiceLocator.dispatchEvent(ObservableCallback.class, "onIsphoneFailMango", e.getMessage());
    }

    @Override
    public void onResponse(ServiceResultOrange response) {
        // A null response raises no event.
        if (response != null) {
            if (response.isSuccessOrange() || response.getCode() == 4002) {
                ServiceLocator.dispatchEvent(ObservableCallback.class, "onIsPhoneMango", response.getCode());
            } else {
                ServiceLocator.dispatchEvent(ObservableCallback.class, "onIsphoneFailMango", response.getMessage());
            }
        }
    }

    public IsPhoneBoundCallback() {
    }
}
