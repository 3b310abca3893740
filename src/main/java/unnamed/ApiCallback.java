package unnamed;

import org.json.JSONObject;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

/**
 * Callback typed to JSONObject for the OkHttpManagerCherry response contract.
 */
final class ApiCallback extends OkHttpManagerCherry.ResponseCallback<JSONObject> {
    @Override
    public final void onResponse(JSONObject response) {
        throw null;
    }

    @Override
    public final void onError(Exception ex) {
        throw null;
    }

}
