/*
 * Immutable snapshot of a paged room list: the rooms loaded so far, the current page, loading and
 * load-more flags, whether more pages exist, an error with the page that failed, whether a load
 * has finished, and a content version. Equality and hashing cover all nine fields, and a masked
 * constructor and a masked copy helper build new snapshots with defaults or values kept from an
 * old one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class HomeRoomListState {

    public final long roomContentVersion;

    public final String error;

    /**
     * list.getClass() makes a null list throw NullPointerException before any field is set; every
     * other argument is stored as given.
     */
    public HomeRoomListState(List list, int i, boolean z, boolean z2, boolean z3, String str, Integer num, boolean z4, long j) {
        list.getClass();
        rooms = list;
        page = i;
        isLoading = z;
        isLoadingMore = z2;
        hasMore = z3;
        error = str;
        failedPage = num;
        hasLoaded = z4;
        roomContentVersion = j;
    }

    public HomeRoomListState(int i, int mask, ArrayList list, boolean z3) {
        // Each set bit in mask swaps an argument for a default: bit 1 gives an empty list, bit 2
        // gives page 0 and bit 16 gives hasMore true, while hasLoaded is true only when bit 128 is
        // clear. Loading flags start false, error and failedPage null, and the version 0. Example:
        // mask 19 with z3 false gives an empty list, page 0, hasMore true and hasLoaded true.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list, (mask & 2) != 0 ? 0 : i, false, false, (mask & 16) != 0 ? true : z3, null, null, (mask & 128) == 0, 0L);
    }

    /**
     * A set bit in i keeps the old field, and a clear bit takes the argument. page is always kept,
     * and for hasMore and hasLoaded a clear bit yields true. Example: i = 505 keeps every field
     * except isLoading, which becomes z.
     */
    public static HomeRoomListState copy$default(HomeRoomListState homeRoomListState, ArrayList list, boolean z, boolean z2, String str, Integer num, long j, int i) {
        return new HomeRoomListState((i & 1) != 0 ? homeRoomListState.rooms : list, homeRoomListState.page, (i & 4) != 0 ? homeRoomListState.isLoading : z, (i & 8) != 0 ? homeRoomListState.isLoadingMore : z2, (i & 16) != 0 ? homeRoomListState.hasMore : true, (i & 32) != 0 ? homeRoomListState.error : str, (i & 64) != 0 ? homeRoomListState.failedPage : num, (i & 128) != 0 ? homeRoomListState.hasLoaded : true, (i & 256) != 0 ? homeRoomListState.roomContentVersion : j);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HomeRoomListState)) {
                return false;
            }
            HomeRoomListState homeRoomListState = (HomeRoomListState) other;
            // Compares all nine fields; rooms, error and failedPage go through ObjectsUtil.equal,
            // and the rest use ==.
            if (!ObjectsUtil.equal(rooms, homeRoomListState.rooms) || page != homeRoomListState.page || isLoading != homeRoomListState.isLoading || isLoadingMore != homeRoomListState.isLoadingMore || hasMore != homeRoomListState.hasMore || !ObjectsUtil.equal(error, homeRoomListState.error) || !ObjectsUtil.equal(failedPage, homeRoomListState.failedPage) || hasLoaded != homeRoomListState.hasLoaded || roomContentVersion != homeRoomListState.roomContentVersion) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the same order as equals, using 31 as the multiplier; a null error
        // or failedPage adds 0.
        int iHashCode = rooms.hashCode() * 31;
        int iCombineHash = MiscUtils.combineHashBoolean(MiscUtils.combineHashBoolean(MiscUtils.combineHashBoolean(MiscUtils.combineHashInt(page, iHashCode, 31), 31, isLoading), 31, isLoadingMore), 31, hasMore);
        String str = error;
        int iHashCode2 = (iCombineHash + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = failedPage;
        int iCombineHash2 = MiscUtils.combineHashBoolean((iHashCode2 + (num != null ? num.hashCode() : 0)) * 31, 31, hasLoaded);
        return Long.hashCode(roomContentVersion) + iCombineHash2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeRoomListState(rooms=");
        sb.append(rooms);
        sb.append(", page=");
        sb.append(page);
        sb.append(", isLoading=");
        sb.append(isLoading);
        sb.append(", isLoadingMore=");
        sb.append(isLoadingMore);
        sb.append(", hasMore=");
        sb.append(hasMore);
        sb.append(", error=");
        sb.append(error);
        sb.append(", failedPage=");
        sb.append(failedPage);
        sb.append(", hasLoaded=");
        sb.append(hasLoaded);
        sb.append(", roomContentVersion=");
        return MiscUtils.appendLongString(sb, roomContentVersion, ")");
    }

    public final boolean hasLoaded;
    public final boolean hasMore;
    public final Integer failedPage;

    public final boolean isLoading;
    public final boolean isLoadingMore;
    public final List<HomeRoomInfo> rooms;
    public final int page;
}
