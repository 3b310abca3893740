/*
 * Handles the result of joining a system chat room: a failure is logged under the RongIM tag with
 * the error's message, and a success only casts the result.
 */
package unnamed;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.JoinChatRoomResponse;

public final class JoinRoomCallback2 extends IRongCoreCallback.ResultCallback {
    @Override
    public final void onError(IRongCoreEnum.CoreErrorCode code) {
        AppLogger2.logError("RongIM", "Failed to join system room: " + code.getMessage(), null);
    }

    @Override
    public final void onSuccess(Object obj) {
        JoinChatRoomResponse response = (JoinChatRoomResponse) obj;
    }
}
