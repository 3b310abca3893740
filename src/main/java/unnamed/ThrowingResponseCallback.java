package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.Objects;

/**
 * Errors are ignored. A response reports the state of the current room, if there is one.
 */
final class ThrowingResponseCallback extends OkHttpManagerCherry.ResponseCallback<Objects> {

    @Override
    public final void onError(Exception exc) {
    }

    @Override
    public final void onResponse(Objects objects) {
        RoomInfo room = RoomChatState.getInstance().currentRoom;
        if (room != null) {
            RoomChatManager.reportRoomState(RoomChatManager.getInstance(), room);
        }
    }
}
