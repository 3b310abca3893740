/*
 * Event value naming a room and an optional message. roomId must be non-null, while message may be
 * null and goes through null-safe Objects calls in hashCode and equals.
 */
package unnamed;

import java.util.Objects;

public final class RoomRecoveryTerminalEvent {
    public final String roomId;
    public final String message;
    public RoomRecoveryTerminalEvent(String roomId, String str) {
        roomId.getClass();
        this.roomId = roomId;
        this.message = str;
    }

    public final String toString() {
        return "RoomStateRecoveryTerminalEvent(roomId=" + roomId + ", message=" + message + ")";
    }

    public final int hashCode() {
        int hashCode = roomId.hashCode();
        // Example: a null message adds 0, so the hash equals roomId.hashCode() * 31.
        return (((hashCode * 31) + Objects.hashCode(message)));
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RoomRecoveryTerminalEvent))
                return false;
            RoomRecoveryTerminalEvent other = (RoomRecoveryTerminalEvent) obj;
            if (!ObjectsUtil.areEqual(roomId, other.roomId))
                return false;
            if (!Objects.equals(message, other.message))
                return false;
        }
        return true;
    }
}
