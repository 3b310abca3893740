/*
 * Receives the result of RoomVoiceManager's show-mic-charm POST. onError does nothing and
 * onResponse only casts the result into a local, so the outcome changes no state.
 */
package unnamed;

import org.json.JSONObject;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class UpdateShowMicCharmCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<JSONObject>> {

    @Override
    public final void onError(Exception e) {
    }

    @Override
    public final void onResponse(ServiceResultOrange<JSONObject> response) {
        final ServiceResultOrange<JSONObject> apiResult = (ServiceResultOrange<JSONObject>) response;
    }
}
