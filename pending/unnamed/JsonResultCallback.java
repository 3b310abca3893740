/*
 * Adapts a result callback to a JSON listener. An error in the result is reported first; otherwise
 * the JSON is cached under the given key and then passed on.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonResultCallback implements ResultCallback12 {
    public final JsonCallback listener;
    public final String key;

    public JsonResultCallback(JsonCallback receiver, String str) {
        this.listener = receiver;
        this.key = str;
    }

    @Override
    public final void onResult(CallbackResult callbackResult) {
        String key = this.key;
        // A null key fails here with NullPointerException, before the result is read.
        key.getClass();
        JSONObject json = callbackResult.json;
        CallbackError error = callbackResult.error;
        JsonCallback listener = this.listener;
        if (error != null) {
            listener.onError(error.getException());
            return;
        }
        if (json != null) {
            JsonCache.cache.put(key, json);
            listener.onSuccess(json);
        } else {
            RongLogWriter.throwIllegalState("Required value was null.");
        }
    }
}
