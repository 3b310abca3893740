package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class ErrorOnlyCallback extends OkHttpManagerCherry.ResponseCallback<ApiResponse2> {
    @Override
    public final void onResponse(final Object o) {
        ApiResponse2 response = (ApiResponse2) o;
        throw null;
    }

    @Override
    public final void onError(final Exception ex) {
        throw null;
    }
}
