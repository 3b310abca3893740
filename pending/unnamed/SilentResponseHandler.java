/*
 * Response callback that ignores errors and acts only on a non-null, successful response while the
 * RoomChatState singleton has a callback set.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class SilentResponseHandler extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<String>> {
    @Override
    public final void onError(Exception ex) {
    }

    @Override
    public final void onResponse(ServiceResultOrange<String> response) {
        if (response != null && response.isSuccessOrange() && RoomChatState.getInstance().callback != null) {
            throw null;
        }
    }
}
