/*
 * Event carrying the id of a room whose state was recovered; equality and hash follow that id
 * alone.
 */
package unnamed;

public final class RoomStateRecoveredEvent {

    public final String roomId;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RoomStateRecoveredEvent other)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.roomId, other.roomId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.roomId.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.concat("RoomStateRecoveredEvent(roomId=", roomId, ")");
    }

    public RoomStateRecoveredEvent(String roomId) {
        // getClass throws NullPointerException on a null id, and hashCode relies on the id being
        // non-null.
        roomId.getClass();
        this.roomId = roomId;
    }
}
