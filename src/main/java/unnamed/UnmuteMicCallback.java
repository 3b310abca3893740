package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.Objects;

final class UnmuteMicCallback extends OkHttpManagerCherry.ResponseCallback<Objects> {
    public final RoomInfo bean;
    public final RoomChatManager manager;

    public UnmuteMicCallback(RoomChatManager roomChatManager, RoomInfo roomInfo) {
        this.manager = roomChatManager;
        this.bean = roomInfo;
    }

    @Override
    public final void onResponse(Objects str) {
        // On success the manager reports this room's state; errors are ignored.
        RoomChatManager.reportRoomState(this.manager, this.bean);
    }

    @Override
    public final void onError(Exception exc) {
    }
}
