/*
 * Callback for an HTTP call that yields a JSON service result. The error handler and the response
 * handler both have empty bodies, so neither outcome triggers any action.
 */
package com.dorranix.live.ui.page.rc_room.viewmodel;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import org.json.JSONObject;

final class GroupBankRollbackCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<JSONObject>>{
    @Override
    public final void onError(Exception e) {
    }

    @Override
    public final void onResponse( ServiceResultOrange<JSONObject> serviceResult) {
    }

    public GroupBankRollbackCallback() {
    }
}
