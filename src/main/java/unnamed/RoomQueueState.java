package unnamed;

import java.util.HashMap;

/**
 * The room as this device sees it, to compare with the server's record after a reconnect: each mic
 * seat by position, the user's own state in the room, and the mic layout.
 */
public final class RoomQueueState {
    public final HashMap micStates;
    public final LocalRoomUserState userState;
    public final int micLayoutMode;

    public RoomQueueState(HashMap micStates, LocalRoomUserState userState, int micLayoutMode) {
        this.micStates = micStates;
        this.userState = userState;
        this.micLayoutMode = micLayoutMode;
    }
}
