/*
 * Handles an OkHttpManagerCherry response of type ServiceResultOrange. Both callbacks end by
 * throwing NullPointerException, onResponse after reading the message and the success flag.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class ServiceResultCallback4 extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange> {
    @Override
    public final void onError(Exception exception) {
        throw new NullPointerException();
    }

    @Override
    public final void onResponse(ServiceResultOrange serviceResult) {
        serviceResult.getClass();
        serviceResult.getMessage();
        if (serviceResult.isSuccessOrange()) {
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }
}
