/*
 * Callback for JSON object responses from the Cherry HTTP client, with separate handling for a
 * null response, a non-null response and an error.
 */
package unnamed;

import org.json.JSONObject;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class ResponseHandler extends OkHttpManagerCherry.ResponseCallback<JSONObject> {
    @Override // com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
    public final void onResponse(JSONObject apiResponse2) {
        if (apiResponse2 == null) {
            new Exception();
            throw null;
        }
        throw null;
    }

    @Override // com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
    public final void onError(Exception exc) {
        throw null;
    }
}
