/*
 * Reads an integer errno from a JSON reply and branches on zero versus nonzero.
 */
package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import org.json.JSONObject;

final class ApiResponseCallback extends OkHttpManagerCherry.ResponseCallback<JSONObject> {
    @Override
    public final void onResponse(JSONObject obj) {
        JSONObject response = (JSONObject) obj;
        // Stays -1 when errno is missing or not an int, so such replies take the nonzero branch.
        int errno = -1;
        try {
            errno = response.getInt("errno");
        } catch (Exception e) {
        }
        if (errno == 0) {
            throw null;
        } else {
            throw null;
        }
    }

    @Override
    public final void onError(Exception response) {
        throw null;
    }
}
