/*
 * The success variant of a room gift stat result, carrying a room id, the expected event id and a
 * snapshot response. equals, hashCode and toString are all built from these three fields. Two
 * results are equal when both ids match and the snapshots are equal under Objects.equals.
 */
package unnamed;

import com.dorranix.live.ui.page.room.countdowngame.model.RoomGiftStatSnapshotResponse;

import java.util.Objects;

public final class RoomGiftStatSuccess extends RoomGiftStatResult {
    public RoomGiftStatSuccess(long j, long j2, RoomGiftStatSnapshotResponse roomGiftStatSnapshotResponse) {
        this.roomId = j;
        this.expectedEventId = j2;
        this.snapshot = roomGiftStatSnapshotResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomGiftStatSuccess)) {
            return false;
        }
        RoomGiftStatSuccess roomGiftStatSuccess = (RoomGiftStatSuccess) obj;
        if (roomGiftStatSuccess.roomId != this.roomId || roomGiftStatSuccess.expectedEventId != this.expectedEventId || !Objects.equals(this.snapshot, roomGiftStatSuccess.snapshot)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the parts as (hash(roomId) * 31 + hash(expectedEventId)) * 31 +
        // snapshot.hashCode(). Unlike equals, this calls the snapshot's hashCode directly, so the
        // snapshot must be non-null.
        int i = (Long.hashCode(this.roomId) * 31 + Long.hashCode(this.expectedEventId)) * 31;
        return this.snapshot.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Success(roomId=" + this.roomId + ", expectedEventId=" + this.expectedEventId + ", snapshot=" + this.snapshot + ")";
    }

    public final long expectedEventId;
    public final RoomGiftStatSnapshotResponse snapshot;
    public final long roomId;
}
