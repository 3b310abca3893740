/*
 * Value holder for one room session. The three ids and the session number are fixed at
 * construction, while the initial-state flag, the state version and the mic-confirmation flag can
 * change. equals, hashCode and toString each cover all seven fields, mutable ones included, so a
 * session used as a hash key must not be changed while it is stored.
 */
package unnamed;

public final class RoomSession {
    public final String currentUserId;
    public boolean hasInitialRoomState;
    public final String roomId;
    public final String roomUid;
    public final long sessionId;
    public long stateVersion;
    public boolean upMicConfirmed;

    public RoomSession(long sessionId, String roomId, String roomUid, String currentUserId) {
        // Calling getClass on each string throws NullPointerException at once on null, so the
        // three string fields are never null after construction.
        roomId.getClass();
        roomUid.getClass();
        currentUserId.getClass();
        this.roomId = roomId;
        this.roomUid = roomUid;
        this.currentUserId = currentUserId;
        this.sessionId = sessionId;
        this.hasInitialRoomState = false;
        // Versions start at 1, not 0. Since equality compares the version, two sessions stop being
        // equal once either one changes it.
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
        if (ObjectsUtil.areEqual(this.roomId, roomSession.roomId) && ObjectsUtil.areEqual(this.roomUid, roomSession.roomUid) && ObjectsUtil.areEqual(this.currentUserId, roomSession.currentUserId) && this.sessionId == roomSession.sessionId && this.hasInitialRoomState == roomSession.hasInitialRoomState && this.stateVersion == roomSession.stateVersion && this.upMicConfirmed == roomSession.upMicConfirmed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the long and boolean fields. For example, stateVersion 1L contributes
        // Long.valueOf(1).hashCode(), which is 1.
        return java.util.Objects.hash(this.roomId, this.roomUid, this.currentUserId, this.sessionId, this.hasInitialRoomState, this.stateVersion, this.upMicConfirmed);
    }

    @Override
    public final String toString() {
        boolean z = this.hasInitialRoomState;
        long j2 = this.stateVersion;
        boolean z2 = this.upMicConfirmed;
        StringBuilder m = new StringBuilder("RoomSession(roomId=").append(this.roomId).append(", roomUid=").append(this.roomUid).append(", currentUserId=");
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
