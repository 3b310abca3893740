package unnamed;

/**
 * The outcome of a room info request (RoomBaseFragment.requestRoomInfo and its fallbacks): onFinish
 * when the room is in, reportError with the code and message when it failed.
 */
public abstract class RoomErrorHandler {
    public abstract void reportError(int code, String message);

    public abstract void onFinish();
}
