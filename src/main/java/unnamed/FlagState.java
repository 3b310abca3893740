package unnamed;

public final class FlagState {
    public boolean enabled;
    public boolean visible;
    public boolean focused;
    /** Room entry: the room was already the active chat room, the old room must be quit, and it has been. */
    public boolean alreadyActive;
    public boolean needQuitOldRoom;
    public boolean oldRoomQuit;

    public FlagState(boolean enabled, boolean visible, boolean focused) {
        this.enabled = enabled;
        this.visible = visible;
        this.focused = focused;
    }

    /**
     * All three flags start false, so isActive returns false.
     */
    public FlagState() {
    }

    /**
     * Needs enabled plus focused or visible. For example, enabled, focused and hidden counts as
     * active.
     */
    public boolean isActive() {
        return (this.focused || this.visible) && this.enabled;
    }
}
