package unnamed;

/**
 * All three values stay 0 until their setters run.
 */
public final class RoomDegreeHeatAttachment {
    private long onlineNum;
    private long roomId;
    private long roomUid;

    public final void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public final long getOnlineNum() {
        return this.onlineNum;
    }

    public final void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public final void setOnlineNum(long onlineNum) {
        this.onlineNum = onlineNum;
    }

    @Override
    public final String toString() {
        // roomId is appended last, followed by the closing brace.
        return new StringBuilder("RoomDegreeHeatAttachment{roomUid=").append(this.roomUid)
                .append(", onlineNum=").append(this.onlineNum).append(", roomId=").append(this.roomId).append('}').toString();
    }
}
