package unnamed;

import io.rong.imlib.RongIMClient;

/**
 * The room chat manager's listener of the IM connection (kind 3, the one RoomChatManager makes): when
 * the link is up again, the manager re-marks the room as connected (onRoomConnected).
 */
public final class ConnectionStatusHandler implements RongIMClient.ConnectionStatusListener {
    public final Object target;
    public final int kind;

    public ConnectionStatusHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            ((RoomChatManager) target).onRoomConnected();
        }
    }
}
