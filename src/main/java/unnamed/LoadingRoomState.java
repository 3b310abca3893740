/*
 * Immutable loading marker made of a room id and an expected event id. Both ids take part in
 * equality.
 */
package unnamed;

public final class LoadingRoomState extends BaseMarker6 {

    public final long roomId;
    public final long expectedEventId;

    public LoadingRoomState(long roomId, long expectedEventId) {
        this.roomId = roomId;
        this.expectedEventId = expectedEventId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingRoomState)) {
            return false;
        }
        LoadingRoomState that = (LoadingRoomState) obj;
        if (this.roomId != that.roomId) {
            return false;
        }
        return this.expectedEventId == that.expectedEventId;
    }

    @Override
    public int hashCode() {
        // Both ids are combined with multiplier 31 in the order equals compares them; for example,
        // ids 1 and 2 give 1*31+2 = 33.
        int hash = Long.hashCode(roomId) * 31;
        return Long.hashCode(expectedEventId) + hash;
    }

    @Override
    public String toString() {
        return "Loading(roomId=" + roomId + ", expectedEventId=" + expectedEventId + ")";
    }
}
