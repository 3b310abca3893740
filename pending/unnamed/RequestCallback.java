package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.Objects;

/**
 * Only a successful response reports the state of the current room, if there is one; errors are silently dropped.
 */
final class RequestCallback extends OkHttpManagerCherry.ResponseCallback<Objects> {
    @Override
    public final void onResponse(Objects objects) {
        RoomInfo room = RoomChatState.getInstance().currentRoom;
        if (room != null) {
            RoomChatManager.reportRoomState(RoomChatManager.getInstance(), room);
        }
    }

    @Override
    public final void onError(Exception e) { }
}
