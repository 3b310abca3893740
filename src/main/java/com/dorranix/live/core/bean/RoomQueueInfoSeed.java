/*
 * Pairs a mic slot's RoomMicInfo with the chat room member currently using it, plus a selection
 * flag, all held as public fields.
 */
package com.dorranix.live.core.bean;

import java.io.Serializable;

import unnamed.RoomMicInfo;

/**
 * <p> 房间聊天室队列信息 <p>
 */
public class RoomQueueInfoSeed implements Serializable {
    public RoomMicInfo mRoomMicInfo;
    /**
     * 池子中对应的正在使用的数据信息
     */
    public IMChatRoomMemberSeed mChatRoomMember;
    /**
     * 是否被选中
     */
    public boolean isSelect;


    /**
     * isSelect is not a parameter, so every new instance starts unselected; both arguments are
     * stored as given, without checks.
     */
    public RoomQueueInfoSeed(RoomMicInfo mRoomMicInfo, IMChatRoomMemberSeed mChatRoomMember) {
        this.mRoomMicInfo = mRoomMicInfo;
        this.mChatRoomMember = mChatRoomMember;
    }

    @Override
    public String toString() {
        // Leaves isSelect out of the printed text.
        return "RoomQueueInfo{" +
                "mRoomMicInfo=" + mRoomMicInfo +
                ", mChatRoomMember=" + mChatRoomMember +
                '}';
    }
}
