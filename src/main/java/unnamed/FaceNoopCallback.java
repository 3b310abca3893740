/*
 * Response callback that discards both the result and the error of a send; addEmoji uses it, so
 * that path schedules no delayed face check.
 */
package unnamed;

import org.json.JSONObject;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class FaceNoopCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<JSONObject>> {
    @Override
    public void onResponse(ServiceResultOrange<JSONObject> response) {
        if (response.isSuccessOrange()) {}
    }
    @Override
    public void onError(Exception e) {
    }
}
