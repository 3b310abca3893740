package unnamed;

/** The state of entering a room; RoomError is the failed one (room id and message). */
public abstract class RoomState {
}
