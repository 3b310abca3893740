package unnamed;

import io.rong.imlib.RongIMClient;

/**
 * The IM connection state, told to one owner (kind 0: the connection core, RongConnectionManager;
 * 2: the conversation list). The core notes when the connection dropped and schedules a
 * reconnect; the list reloads its conversations once connected.
 */
public final class ConnectionStatusListener implements RongIMClient.ConnectionStatusListener {
    public final Object target;
    public final int kind;

    public ConnectionStatusListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(ConnectionStatus status) {
        if (kind == 2) {
            if (status == ConnectionStatus.CONNECTED) {
                ((ConversationListViewModel2) target).queryConversations2(false, false, 0L);
            }
            return;
        }
        switch (status) {
            case NETWORK_UNAVAILABLE:
            case UNCONNECTED:
            case SUSPEND:
            case TIMEOUT:
                RongConnectionManager.lastDisconnectTime = System.currentTimeMillis();
                ((RongConnectionManager) target).scheduleReconnect(1000L, "connection " + status);
                return;
            default:
                return;
        }
    }
}
