package unnamed;

/**
 * The IM chat room entity of the room the user is in; RoomChatState.exitRoom drops it under this
 * class's lock.
 */
public final class ChatRoomEntityHolder {
    public static Object chatRoomEntity;

    private ChatRoomEntityHolder() {
    }
}
