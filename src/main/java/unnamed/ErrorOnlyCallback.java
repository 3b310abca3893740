/*
 * Response callback for a JSON request; both handlers end with throw null, which raises
 * NullPointerException whatever the outcome.
 */
package unnamed;

import org.json.JSONObject;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class ErrorOnlyCallback extends OkHttpManagerCherry.ResponseCallback<JSONObject> {
    @Override
    public final void onResponse(final JSONObject o) {
        JSONObject response = (JSONObject) o;
        throw null;
    }

    @Override
    public final void onError(final Exception ex) {
        throw null;
    }
}
