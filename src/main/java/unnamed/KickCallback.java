package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

/** The reply to a kick from the room (/room/kick/add): a refusal or a failure shows its message. */
public final class KickCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Object>> {
    @Override
    public void onResponse(ServiceResultOrange<Object> result) {
        if (result != null && !result.isSuccessOrange()) {
            ToastHelper.showText(result.getMessage());
        }
    }

    @Override
    public void onError(Exception e) {
        ToastHelper.showText(e.getMessage());
    }
}
