package unnamed;

/**
 * A happy bag was dropped in roomId at createTime (ms); followOnly bags are for followers.
 */
public class HappyBagEvent {
    public long roomId;
    public long createTime;
    public boolean followOnly;

    public HappyBagEvent() {
    }

    public HappyBagEvent(long roomId, long createTime, boolean followOnly) {
        this.roomId = roomId;
        this.createTime = createTime;
        this.followOnly = followOnly;
    }
}
