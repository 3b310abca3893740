/*
 * Callback for a ServiceResultOrange response that branches on isSuccessOrange.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class ServiceResultCallback6 extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    @Override
    public final void onError(Exception exc) {
        throw null;
    }

    @Override
    public final void onResponse(ServiceResultOrange serviceResult) {
        // getClass acts as a null check on the response before isSuccessOrange is called.
        serviceResult.getClass();
        if (serviceResult.isSuccessOrange()) {
            throw null;
        }
        throw null;
    }
}
