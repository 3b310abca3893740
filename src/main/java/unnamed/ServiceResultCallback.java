/*
 * An HTTP callback for a JSON service result that drops both outcomes, so errors and responses
 * have no effect.
 */
package unnamed;

import org.json.JSONObject;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class ServiceResultCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<JSONObject>> {
    @Override
    public final void onError(Exception exce) {
    }

    // The response is ignored.
    @Override
    public final void onResponse(ServiceResultOrange<JSONObject> serviceResult) {
    }

    public ServiceResultCallback() {
    }
}
