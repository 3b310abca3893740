package unnamed;

/** One mic seat as this device sees it: who sits there (0 for nobody), the seat state and the mic mode. */
public final class RoomQueueStateItem {
    public final long userId;
    public final int status;
    public final int micMode;

    public RoomQueueStateItem(long userId, int status, int micMode) {
        this.userId = userId;
        this.status = status;
        this.micMode = micMode;
    }
}
