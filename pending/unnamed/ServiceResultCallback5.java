/*
 * Handles the outcome of an HTTP request through OkHttpManagerCherry.ResponseCallback for a
 * ServiceResultOrange wrapping ResultPayload. Every path through both methods ends in throw null,
 * which raises a NullPointerException; onError prints the exception's stack trace first.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class ServiceResultCallback5 extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ResultPayload>> {
    @Override
    public final void onResponse(ServiceResultOrange<ResultPayload> serviceResult) {
        if (serviceResult == null || !serviceResult.isSuccessOrange()) {
            throw null;
        }
        throw null;
    }

    @Override
    public final void onError(Exception e) {
        e.printStackTrace();
        throw null;
    }
}
