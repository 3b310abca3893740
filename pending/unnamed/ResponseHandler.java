package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class ResponseHandler extends OkHttpManagerCherry.ResponseCallback<ApiResponse2> {
    @Override // com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
    public final void onResponse(ApiResponse2 apiResponse2) {
        if (apiResponse2 == null) {
            new Exception();
            throw null;
        }
        throw null;
    }

    @Override // com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
    public final void onError(Exception exc) {
        throw null;
    }
}
