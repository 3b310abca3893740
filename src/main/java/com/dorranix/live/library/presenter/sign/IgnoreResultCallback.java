/*
 * Network response callback that drops both the reply and any error, for requests whose result the
 * caller never acts on.
 */
package com.dorranix.live.library.presenter.sign;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

/**
 * 忽略结果
 */
final class IgnoreResultCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<String>> {
    public IgnoreResultCallback() {
    }

    @Override
    public void onResponse(ServiceResultOrange<String> response) {
    }

    @Override
    public void onError(Exception e) {
    }
}
