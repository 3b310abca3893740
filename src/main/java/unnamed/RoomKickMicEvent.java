package unnamed;

/** Posted on the EventBus when the server takes the user off the mic (room push "kickMic"); micType as pushed. */
public final class RoomKickMicEvent {
    public int micType;
}
