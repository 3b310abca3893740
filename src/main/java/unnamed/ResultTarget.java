package unnamed;

/**
 * What the room password dialog answers to: the room activity (host), the entry generation that
 * asked (roomId) and the room to enter once the password matches (payload).
 */
public final class ResultTarget {
    public final Object host;
    public final long roomId;
    public final Object payload;

    public ResultTarget(Object host, long roomId, Object payload) {
        this.host = host;
        this.roomId = roomId;
        this.payload = payload;
    }
}
