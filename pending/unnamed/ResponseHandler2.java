package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

/**
 * Callback for ApiResponse2 requests whose error and response handlers do nothing.
 */
final class ResponseHandler2
        extends OkHttpManagerCherry.ResponseCallback<ApiResponse2> {
    @Override
    public final void onError(Exception e) {
    }

    @Override
    public final void onResponse(Object o) {
        ApiResponse2 str = (ApiResponse2) o;
    }
}
