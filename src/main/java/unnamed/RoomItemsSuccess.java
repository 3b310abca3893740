/*
 * Successful room items state holding a room id and its item list, with value equality over both
 * and a readable text form.
 */
package unnamed;

import java.util.List;

public final class RoomItemsSuccess extends RoomItemsState {
    public final long roomId;
    public final List items;

    public RoomItemsSuccess(long roomId, List items) {
        super();
        this.roomId = roomId;
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomItemsSuccess)) {
            return false;
        }
        RoomItemsSuccess roomItemsSuccess = (RoomItemsSuccess) obj;
        if (this.roomId != roomItemsSuccess.roomId) {
            return false;
        }
        // Objects.equals treats two null lists as equal.
        return java.util.Objects.equals(this.items, roomItemsSuccess.items);
    }

    @Override
    public int hashCode() {
        // For roomId 1, Long.hashCode gives 1, so the hash is items hash + 31.
        return this.items.hashCode() + (Long.hashCode(this.roomId) * 31);
    }

    @Override
    public String toString() {
        return "Success(roomId=" + this.roomId + ", items=" + this.items + ")";
    }
}
