/*
 * Immutable value describing a request to enter a room, with equality, hashing and text built from
 * six fields. The mutable state field takes no part in any of them, so updating it leaves a stored
 * request's hash and equality unchanged.
 */
package unnamed;

public final class RoomEntryRequest {

    public final RoomInfo roomInfo;

    public final long generation;

    public final long checkCompletedAtMs;

    public final long authorizedAtMs;

    /**
     * May be null, as may previousRoomSnapshot; both hash as 0 when null.
     */
    public final Long previousRoomUid;

    public final RoomSnapshot previousRoomSnapshot;

    /**
     * The only non-final field; it is kept out of equals, hashCode and toString.
     */
    public FlagState state;

    /**
     * Compares the same six fields that hashCode combines, which keeps the two consistent.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RoomEntryRequest other)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.roomInfo, other.roomInfo)) {
            return false;
        }
        // Generation and timestamps are compared as plain longs, so requests that differ only in
        // time are distinct.
        if (this.generation != other.generation) {
            return false;
        }
        if (this.checkCompletedAtMs != other.checkCompletedAtMs) {
            return false;
        }
        if (this.authorizedAtMs != other.authorizedAtMs) {
            return false;
        }
        if (!ObjectsUtil.equal(this.previousRoomUid, other.previousRoomUid)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.previousRoomSnapshot, other.previousRoomSnapshot)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // roomInfo is never null here because the constructor rejects null.
        int result = this.roomInfo.hashCode() * 31;
        result = CommonUtils2.combineHash(result, 31, this.generation);
        result = CommonUtils2.combineHash(result, 31, this.checkCompletedAtMs);
        result = CommonUtils2.combineHash(result, 31, this.authorizedAtMs);

        // Null previous values contribute 0, so a request with no previous room still hashes.
        int previousUserGuess = (this.previousRoomUid != null) ? this.previousRoomUid.hashCode() : 0;
        result = (result + previousUserGuess) * 31;

        RoomSnapshot aux = this.previousRoomSnapshot;
        result = result + ((aux != null) ? aux.hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RoomEntryRequest(roomInfo=");
        stringBuilder.append(this.roomInfo);
        stringBuilder.append(", generation=");
        stringBuilder.append(this.generation);
        StringUtils2.concat(stringBuilder
                , ", checkCompletedAtMs=", this.checkCompletedAtMs, ", authorizedAtMs=");
        stringBuilder.append(this.authorizedAtMs);
        stringBuilder.append(", previousRoomUid=");
        stringBuilder.append(this.previousRoomUid);
        stringBuilder.append(", previousRoomSnapshot=");
        stringBuilder.append(this.previousRoomSnapshot);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public RoomEntryRequest(RoomInfo roomInfo, long generation, long checkCompletedAtMs, long authorizedAtMs
            , Long previousRoomUid, RoomSnapshot previousRoomSnapshot) {
        // getClass on a null roomInfo throws NullPointerException, which rejects it before any
        // field is set.
        roomInfo.getClass();
        this.roomInfo = roomInfo;
        this.generation = generation;
        this.checkCompletedAtMs = checkCompletedAtMs;
        this.authorizedAtMs = authorizedAtMs;
        this.previousRoomUid = previousRoomUid;
        this.previousRoomSnapshot = previousRoomSnapshot;

    }
}
