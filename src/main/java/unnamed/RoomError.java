package unnamed;

/**
 * Room state for an error, carrying the room id and a non-null message. Equality compares both
 * fields.
 */
public final class RoomError extends RoomState {
    public final long roomId;
    public final String message;

    public RoomError(long roomId, String message) {
        super();
        // Rejects a null message with NullPointerException, which hashCode and equals rely on.
        message.getClass();
        this.roomId = roomId;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof RoomError)) return false;
        RoomError other2 = (RoomError) other;
        if (roomId != other2.roomId) return false;

        if (!ObjectsUtil.areEqual(message, other2.message)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // For example, roomId 1 hashes to 1, so a message with hash 5 gives 5 + 31 = 36.
        return message.hashCode() + (Long.hashCode(roomId) * 31);
    }

    @Override
    public final String toString() {
        return CommonHelper.buildLongString(roomId, "Error(roomId=", ", message=", message).append(")").toString();
    }
}
