package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

/**
 * Callback typed to ApiResponse2 for the OkHttpManagerCherry response contract.
 */
final class ApiCallback extends OkHttpManagerCherry.ResponseCallback<ApiResponse2> {
    @Override
    public final void onResponse(ApiResponse2 response) {
        throw null;
    }

    @Override
    public final void onError(Exception ex) {
        throw null;
    }

}
