/*
 * Value object pairing a room id with a RoomHappyBagInfo, which may be null. Equality, hashing and
 * the text form all use both fields.
 */
package unnamed;

import com.dorranix.live.ui.page.room.happybag.model.RoomHappyBagInfo;

public final class RoomHappyBagUpdate {
    public final long roomId;
    public final RoomHappyBagInfo info;

    public RoomHappyBagUpdate(long j, RoomHappyBagInfo roomHappyBagInfo) {
        this.roomId = j;
        this.info = roomHappyBagInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomHappyBagUpdate)) {
            return false;
        }
        RoomHappyBagUpdate other = (RoomHappyBagUpdate) obj;
        if (this.roomId != other.roomId || !ObjectsUtil.equal(this.info, other.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(roomId) * 31 plus the info's hash, where a null info counts as 0. For
        // example, roomId 2 with a null info hashes to 62.
        int m = Long.hashCode(this.roomId) * 31;
        RoomHappyBagInfo info2 = this.info;
        return m + (info2 == null ? 0 : info2.hashCode());
    }

    @Override
    public final String toString() {
        return "RoomHappyBagInfoUpdate(roomId=" + this.roomId + ", info=" + this.info + ")";
    }
}
