// Stand-in for RongCloud IM SDK (io.rong.imlib.model.JoinChatRoomResponse): the answer to joining a chat room.
package io.rong.imlib.model;

public class JoinChatRoomResponse {
    private final String roomId;
    private final long createTime;
    private final int memberCount;

    public JoinChatRoomResponse(String roomId, long createTime, int memberCount) {
        this.roomId = roomId;
        this.createTime = createTime;
        this.memberCount = memberCount;
    }

    public String getRoomId() { return roomId; }

    public long getCreateTime() { return createTime; }

    public int getMemberCount() { return memberCount; }
}
