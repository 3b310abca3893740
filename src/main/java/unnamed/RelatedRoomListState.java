/*
 * Immutable snapshot of a paged list of related rooms with its loading, paging and error status.
 * New states come from the full constructor, from the mask constructor for starting values, or
 * from copy, which changes chosen fields of an existing state. equals, hashCode and toString cover
 * all eight fields, so two snapshots holding the same values compare and hash equal.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RelatedRoomListState {

    public final List<PlayingRoomItem> rooms;
    /**
     * copy never changes this value; it is carried over from the source state.
     */
    public final int page;

    public final boolean isLoading;
    public final boolean isLoadingMore;
    public final boolean hasMore;
    public final boolean hasLoaded;
    public final String error;
    public final Integer failedPage;

    /**
     * Stores every argument as given; the rooms reference is kept as passed and must be non-null
     * for hashCode.
     */
    public RelatedRoomListState(
            List rooms,
            int page,
            boolean isLoading,
            boolean isLoadingMore,
            boolean hasMore,
            boolean hasLoaded,
            String error,
            Integer failedPage
    ) {
        this.rooms = rooms;
        this.page = page;
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.hasMore = hasMore;
        this.hasLoaded = hasLoaded;
        this.error = error;
        this.failedPage = failedPage;
    }

    /**
     * Each set mask bit swaps an argument for a default: 1 gives an empty list, 2 gives page 0, 16
     * gives hasMore true; bit 32 clear gives hasLoaded true, set gives false. Loading flags start
     * false, and error and failedPage null. Example: mask 3 yields an empty list on page 0 with
     * hasLoaded true.
     */
    public RelatedRoomListState(List rooms, int page, boolean hasMore, int mask) {
        this(
                (mask & 1) != 0 ? EmptyList.INSTANCE : rooms,
                (mask & 2) != 0 ? 0 : page,
                false,
                false,
                (mask & 16) != 0 ? true : hasMore,
                (mask & 32) == 0,
                null, null
        );
    }

    /**
     * A set bit keeps the old value and a clear bit takes the argument: 1 rooms, 4 isLoading, 8
     * isLoadingMore, 64 error, 128 failedPage. Bit 32 set keeps hasLoaded, clear forces it true;
     * page and hasMore always come from state. Example: i = 233 (1+8+32+64+128) with z true
     * returns the same values but with isLoading true.
     */
    public static RelatedRoomListState copy(RelatedRoomListState state, List list, boolean z, boolean z2, String str, Integer num, int i) {
        if ((i & 1) != 0) {
            list = state.rooms;
        }
        int i2 = state.page;
        if ((i & 4) != 0) {
            z = state.isLoading;
        }
        boolean z3 = z;
        if ((i & 8) != 0) {
            z2 = state.isLoadingMore;
        }
        boolean z4 = z2;
        boolean z5 = state.hasMore;
        boolean hasLoaded = (i & 32) != 0 ? state.hasLoaded : true;
        if ((i & 64) != 0) {
            str = state.error;
        }
        String error = str;
        if ((i & 128) != 0) {
            num = state.failedPage;
        }
        Integer failedPage = num;
        state.getClass();
        // Throws NullPointerException when the resulting list is null, before any state is built.
        list.getClass();
        return new RelatedRoomListState(list, i2, z3, z4, z5, hasLoaded, error, failedPage);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RelatedRoomListState)) {
                return false;
            }
            RelatedRoomListState homeRelatedRoomListState = (RelatedRoomListState)obj;
            // Reference fields go through ObjectsUtil.isEqual, while primitives are compared
            // directly.
            if (!ObjectsUtil.isEqual(rooms, homeRelatedRoomListState.rooms)) {
                return false;
            }
            if (this.page != homeRelatedRoomListState.page) {
                return false;
            }
            if (this.isLoading != homeRelatedRoomListState.isLoading) {
                return false;
            }
            if (this.isLoadingMore != homeRelatedRoomListState.isLoadingMore) {
                return false;
            }
            if (this.hasMore != homeRelatedRoomListState.hasMore) {
                return false;
            }
            if (this.hasLoaded != homeRelatedRoomListState.hasLoaded) {
                return false;
            }
            if (!ObjectsUtil.isEqual(error, homeRelatedRoomListState.error)) {
                return false;
            }
            if (!ObjectsUtil.isEqual(failedPage, homeRelatedRoomListState.failedPage)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step; rooms must
        // be non-null here.
        int combined = this.rooms.hashCode() * 31;
        int combined1 = MiscUtils.combineHashBoolean(
                MiscUtils.combineHashBoolean(
                        MiscUtils.combineHashBoolean(
                                MiscUtils.combineHashBoolean(
                                        MiscUtils.combineHashInt(this.page, combined, 31),
                                        31,
                                        this.isLoading
                                ),
                                31,
                                this.isLoadingMore
                        ),
                        31,
                        this.hasMore
                ),
                31,
                this.hasLoaded
        );
        // A null error or failedPage contributes 0 to the hash.
        int combined3 = ((combined1 + (this.error == null ? 0 : this.error.hashCode())) * 31);
        int combined4 = combined3 + (this.failedPage != null ? this.failedPage.hashCode() : 0);

        return combined4;
    }

    /**
     * The printed label is HomeRelatedRoomListState rather than the class name.
     */
    public String toString() {
        String message = "HomeRelatedRoomListState(rooms=" + this.rooms +
                ", page=" + this.page +
                ", isLoading=" + this.isLoading +
                ", isLoadingMore=" + this.isLoadingMore +
                ", hasMore=" + this.hasMore +
                ", hasLoaded=" + this.hasLoaded +
                ", error=" + this.error +
                ", failedPage=" + this.failedPage + ")";
        return message;
    }
}
