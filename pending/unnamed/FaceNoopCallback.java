package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

/**
 * Ignores both outcomes. addEmoji uses it because an emoji send schedules no follow-up check.
 */
final class FaceNoopCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<ApiResponse2>> {
    @Override
    public void onResponse(ServiceResultOrange<ApiResponse2> response) {
        if (response.isSuccessOrange()) {}
    }
    @Override
    public void onError(Exception e) {
    }
}
