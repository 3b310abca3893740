/*
 * Handles JSON responses by reading their integer "code" field; errors, null responses and any
 * failure to read the field are all silently ignored.
 */
package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import org.json.JSONObject;

final class ResultCodeCallback extends OkHttpManagerCherry.ResponseCallback<JSONObject> {
    @Override
    public final void onError(Exception exception) {

    }

    @Override
    public final void onResponse(JSONObject responsePacket) {
                JSONObject responseObject = (JSONObject) responsePacket;
                if (responseObject != null) {
                    try {
                        // getInt throws when the field is missing or not numeric, and the catch
                        // swallows that.
                        responseObject.getInt("code");
                    } catch (Exception ignored) {

                    }
                }
    }
}
