/*
 * Response callback that logs the message of any request error under the RoomCoreImplBanana tag
 * and does nothing with successful responses.
 */
package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class RoomCoreCallback extends OkHttpManagerCherry.ResponseCallback {
    @Override
    public void onError(Exception e) {
        LemonLogger.logError("RoomCoreImplBanana", e.getMessage());
    }

    @Override
    public void onResponse(Object obj) {
    }
}
