package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.Objects;

/**
 * Errors are ignored. A response reports the room state with null arguments.
 */
final class ThrowingResponseCallback extends OkHttpManagerCherry.ResponseCallback<Objects> {

    @Override
    public final void onError(Exception exc) {
    }

    @Override
    public final void onResponse(Objects objects) {
        RoomChatManager.reportRoomState(null, null);
        throw null;
    }
}
