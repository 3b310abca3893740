package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.Objects;

/**
 * onResponse reports the state of the current room, if there is one, and errors are ignored.
 */
final class ObjectResponseCallback extends OkHttpManagerCherry.ResponseCallback<Objects> {

    @Override
    public final void onResponse(Objects combinedGiftSeed) {
        RoomInfo room = RoomChatState.getInstance().currentRoom;
        if (room != null) {
            RoomChatManager.reportRoomState(RoomChatManager.getInstance(), room);
        }
    }

    @Override
    public final void onError(Exception e) {
    }
}
