package unnamed;

/**
 * Passes a room follow change on to the room's other views.
 */
public class AttentionStateEvent {
    public int followType;
    public long followCount;
    public int followState;

    public AttentionStateEvent() {
    }

    public AttentionStateEvent(int followType, long followCount, int followState) {
        this.followType = followType;
        this.followCount = followCount;
        this.followState = followState;
    }
}
