/*
 * Receives the outcome of an OkHttpManagerCherry request typed as ServiceResultOrange, with one
 * path for a response, split on isSuccessOrange, and one for an exception.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class OrangeResultCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    @Override
    public final void onResponse(ServiceResultOrange response) {
        if (response.isSuccessOrange()) {
            throw null;
        }
        throw null;
    }

    @Override
    public final void onError(Exception exception) {
        throw null;
    }
}
