package unnamed;

import io.rong.imlib.model.Message;

/**
 * Tells whether a room event or message belongs to the room the user is in. Events stamped with
 * no room id (not sent from a chat room) are always taken.
 */
public final class RoomFilter {
    private RoomFilter() {
    }

    public static boolean isCurrentRoom(String sourceRoomId) {
        if (sourceRoomId == null || sourceRoomId.isEmpty()) {
            return true;
        }
        RoomInfo room = RoomChatState.getInstance().currentRoom;
        return room != null && sourceRoomId.equals(String.valueOf(room.getRoomId()));
    }

    public static boolean accepts(String sourceRoomId) {
        return isCurrentRoom(sourceRoomId);
    }

    /** A message without content carries nothing to dispatch. */
    public static boolean accepts(Message message) {
        return message != null && message.getContent() != null;
    }
}
