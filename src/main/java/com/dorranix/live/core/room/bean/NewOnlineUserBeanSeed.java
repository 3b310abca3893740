/*
 * Chat-room member record that adds list data to the inherited member fields: a position index, a
 * rank, a long score and whether the member has sent a gift. It is serializable and uses plain
 * getters and setters. Unset values stay 0 or false.
 */
package com.dorranix.live.core.room.bean;

import com.dorranix.live.core.bean.IMChatRoomMemberSeed;

import java.io.Serializable;

public class NewOnlineUserBeanSeed extends IMChatRoomMemberSeed implements Serializable {

    private static final long serialVersionUID = 3812155877661350188L;

    private int idx;
    private int rank;
    /**
     * A long, so large scores do not overflow as an int would.
     */
    private long score;
    private boolean hasSendGift;

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public boolean isHasSendGift() {
        return hasSendGift;
    }

    public void setHasSendGift(boolean hasSendGift) {
        this.hasSendGift = hasSendGift;
    }
}
