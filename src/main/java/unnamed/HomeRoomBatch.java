/*
 * Immutable value that groups a batch of rooms, a flag telling whether more rooms can be loaded,
 * and a banner list that may be null. equals and hashCode compare all three fields, so two batches
 * with equal contents are interchangeable as keys or in diffing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HomeRoomBatch {
    public final ArrayList rooms;
    public final boolean hasMore;
    public final List banners;

    public HomeRoomBatch(ArrayList rooms, boolean hasMore, List banners) {
        this.rooms = rooms;
        this.hasMore = hasMore;
        this.banners = banners;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeRoomBatch)) {
            return false;
        }
        HomeRoomBatch homeRoomBatch = (HomeRoomBatch) other;
        // rooms is compared directly and must not be null; banners uses a null-tolerant comparison
        // because it may be absent.
        if (!rooms.equals(homeRoomBatch.rooms) || hasMore != homeRoomBatch.hasMore || !ObjectsUtil.areEqual(banners, homeRoomBatch.banners)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The rooms hash times 31 is combined with hasMore, and the banners hash is added only
        // when a list is present. A null banners list adds nothing, which matches how equals
        // treats it.
        int result = MiscUtils.combineHashBoolean(rooms.hashCode() * 31, 31, hasMore);
        List list = banners;
        if (list == null) {
            return result;
        }
        return result + list.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomeRoomBatch(rooms=");
        sb.append(rooms);
        sb.append(", hasMore=");
        sb.append(hasMore);
        sb.append(", banners=");
        sb.append(banners);
        sb.append(")");
        return sb.toString();
    }
}
