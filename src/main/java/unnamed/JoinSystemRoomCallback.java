/*
 * Handles the result of joining a chat room through the Rong IM library during a reload. Success
 * needs no action, and a failure is logged with its error message under the RongIM tag.
 */
package unnamed;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.JoinChatRoomResponse;

public final class JoinSystemRoomCallback extends IRongCoreCallback.ResultCallback<JoinChatRoomResponse> {
    @Override
    public final void onSuccess(JoinChatRoomResponse response) {
        // Nothing to do once the room is joined.
    }

    @Override
    public final void onError(IRongCoreEnum.CoreErrorCode code) {
        AppLogger2.logError("RongIM", "Failed to join system room during reload: " + code.getMessage(), null);
    }
}
