package unnamed;

/**
 * The follow state of the room changed: how it was followed, the follower count and the state.
 */
public class AttentionEvent {
    public int followType;
    public long followCount;
    public int followState;

    public AttentionEvent() {
    }

    public AttentionEvent(int followType, long followCount, int followState) {
        this.followType = followType;
        this.followCount = followCount;
        this.followState = followState;
    }
}
