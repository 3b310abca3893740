/*
 * Parses the raw JSON answer of AuthCoreImpl.checkPassword. Code 200 dispatches onSetPassWordMango
 * with the boolean data field; anything else dispatches onSetPassWordFailMango with the server
 * message.
 */
package com.dorranix.live.core.auth;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import org.json.JSONObject;
import unnamed.ObservableCallback;
import unnamed.ServiceLocator;

final class CheckPasswordCallback extends OkHttpManagerCherry.ResponseCallback<JSONObject> {
    @Override
    public void onError(Exception e) {
        ServiceLocator.dispatchEvent(ObservableCallback.class, "onSetPassWordFailMango", e.getMessage());
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            // A missing or non-integer code leaves -1, which fails the 200 check and falls to the
            // failure path.
            int code = -1;
            try {
                code = response.getInt("code");
            } catch (Exception e) {
            }
            if (code == 200) {
                // A missing or non-boolean data field is reported as false.
                boolean data = false;
                try {
                    data = response.getBoolean("data");
                } catch (Exception e) {
                }
                ServiceLocator.dispatchEvent(ObservableCallback.class, "onSetPassWordMango", data);
                return;
            }
        }
        // Reached for a null response or any code other than 200. A null response or a missing
        // message gives "".
        String message = response == null ? "" : response.optString("message", "");
        ServiceLocator.dispatchEvent(ObservableCallback.class, "onSetPassWordFailMango", message);
    }

    public CheckPasswordCallback() {
    }
}
