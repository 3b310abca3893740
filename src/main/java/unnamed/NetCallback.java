/*
 * Supplies a typed response callback for guild info results by overriding the error and response
 * handlers of the OkHttp manager's callback.
 */
package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class NetCallback extends OkHttpManagerCherry.ResponseCallback<GuildInfoResponse> {

    @Override
    public final void onError(Exception e) {
        throw null;
    }

    @Override
    public final void onResponse(GuildInfoResponse response) {
        throw null;
    }
}
