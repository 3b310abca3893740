package unnamed;

import org.json.JSONObject;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

/**
 * Callback for JSONObject requests whose error and response handlers do nothing.
 */
final class ResponseHandler2
        extends OkHttpManagerCherry.ResponseCallback<JSONObject> {
    @Override
    public final void onError(Exception e) {
    }

    @Override
    public final void onResponse(JSONObject o) {
    }
}
