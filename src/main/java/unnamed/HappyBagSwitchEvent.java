package unnamed;

/**
 * Sticky event posted when a world happy-bag banner is tapped while the user is already in that
 * bag's room: the room should show its happy bags. auto tells a programmatic switch from a tap;
 * time is when it was posted.
 */
public final class HappyBagSwitchEvent {
    public final long roomId;
    public final boolean auto;
    public final long time;

    public HappyBagSwitchEvent(long roomId, boolean auto, long time) {
        this.roomId = roomId;
        this.auto = auto;
        this.time = time;
    }
}
