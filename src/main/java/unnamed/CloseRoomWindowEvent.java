package unnamed;

/** Shows (flag true) or hides the main screen's floating window of the current room. */
public final class CloseRoomWindowEvent {
    public final boolean flag;

    public CloseRoomWindowEvent(boolean flag) {
        this.flag = flag;
    }
}
