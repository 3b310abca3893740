package unnamed;

/**
 * Names the room the user is in: its owner uid and room id as a HomeRelatedSession, or the empty
 * key (both 0) when the user is in no room.
 */
public final class RoomKeyFactory {

    public static HomeRelatedSession currentKey() {
        RoomInfo room = RoomChatState.getInstance().currentRoom;
        return room == null ? new HomeRelatedSession() : new HomeRelatedSession(room.getUid(), room.getRoomId());
    }

    public HomeRelatedSession latestSession() {
        return currentKey();
    }
}
