package unnamed;

/**
 * Runs once the IM conversation database of a connect attempt is open (RongConnectionManager): when
 * the attempt is still the account's current one and a room is open, the room's chat is joined again.
 */
public final class ConversationReadyTask implements Runnable {
    public final RongConnectionManager manager;
    public final long userId;
    public final long sessionId;

    public ConversationReadyTask(RongConnectionManager manager, long userId, long sessionId) {
        this.manager = manager;
        this.userId = userId;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        if (!RongConnectionManager.isCurrentUser(userId) || !manager.conversationState.isCurrent(userId, sessionId)) {
            return;
        }
        RoomInfo room = RoomChatState.getInstance().currentRoom;
        if (room != null) {
            RoomChatManager.getInstance().reconnectRoom(String.valueOf(userId), String.valueOf(room.getRoomId()), String.valueOf(room.getUid()));
        }
    }
}
