package unnamed;

/**
 * Value class. equals and hashCode cover all seven fields, including the mutable ones, so changing
 * them changes the hash of an instance stored in a hash-based collection.
 */
public final class RoomSession {
    public final String currentUserId;
    public boolean hasInitialRoomState;
    public final String roomId;
    public final String roomUid;
    public final long sessionId;
    public long stateVersion;
    public boolean upMicConfirmed;

    public RoomSession(long sessionId, String roomId, String roomUid, String currentUserId) {
        // getClass() throws NullPointerException on null, so all three ids must be non-null.
        roomId.getClass();
        roomUid.getClass();
        currentUserId.getClass();
        this.roomId = roomId;
        this.roomUid = roomUid;
        this.currentUserId = currentUserId;
        this.sessionId = sessionId;
        this.hasInitialRoomState = false;
        // Versions start at 1, not 0.
        this.stateVersion = 1L;
        this.upMicConfirmed = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomSession)) {
            return false;
        }
        RoomSession roomSession = (RoomSession) obj;
        // Two sessions with the same sessionId are still unequal if any flag or stateVersion
        // differs.
        if (EqualityChecks.areEqual(this.roomId, roomSession.roomId) && EqualityChecks.areEqual(this.roomUid, roomSession.roomUid) && EqualityChecks.areEqual(this.currentUserId, roomSession.currentUserId) && this.sessionId == roomSession.sessionId && this.hasInitialRoomState == roomSession.hasInitialRoomState && this.stateVersion == roomSession.stateVersion && this.upMicConfirmed == roomSession.upMicConfirmed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.upMicConfirmed) + OutlineUtils.hashLong(HashOutline.hashBoolean(OutlineUtils.hashLong(HashOutline.hashString(HashOutline.hashString(this.roomId.hashCode() * 31, 31, this.roomUid), 31, this.currentUserId), 31, this.sessionId), 31, this.hasInitialRoomState), 31, this.stateVersion);
    }

    @Override
    public final String toString() {
        boolean z = this.hasInitialRoomState;
        long j2 = this.stateVersion;
        boolean z2 = this.upMicConfirmed;
        StringBuilder m = StringOutline.newBuilder("RoomSession(roomId=", this.roomId, ", roomUid=", this.roomUid, ", currentUserId=");
        m.append(this.currentUserId);
        m.append(", sessionId=");
        m.append(this.sessionId);
        m.append(", hasInitialRoomState=");
        m.append(z);
        m.append(", stateVersion=");
        m.append(j2);
        m.append(", upMicConfirmed=");
        m.append(z2);
        m.append(")");
        return m.toString();
    }
}
