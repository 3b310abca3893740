/*
 * Handles the answer to AuthCoreImpl.reportError. Transport errors are logged under the
 * AuthCoreImplCherry tag, and a response, successful or not, raises no event.
 */
package com.dorranix.live.core.auth;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.Objects;

import unnamed.LemonLogger;

final class ErrorReportCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<AccountInfoSeed>> {
    @Override
    public void onError(Exception e) {
        Objects.toString(e);
        LemonLogger.logError("AuthCoreImplCherry", e.getMessage());
    }

    @Override
    public void onResponse(ServiceResultOrange<AccountInfoSeed> response) {
        if (response != null) {
            response.toString();
        }
    }

    public ErrorReportCallback() {
    }
}
