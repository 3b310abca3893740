package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

/**
 * Both the response and any error are dropped; callers get no outcome of the request.
 */
final class UpdateShowMicCharmCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ApiResponse2>> {

    @Override
    public final void onError(Exception e) {
    }

    @Override
    public final void onResponse(Object response) {
        final ServiceResultOrange<ApiResponse2> apiResult = (ServiceResultOrange<ApiResponse2>) response;
    }
}
