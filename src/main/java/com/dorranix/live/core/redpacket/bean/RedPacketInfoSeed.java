package com.dorranix.live.core.redpacket.bean;

import java.io.Serializable;

/**
 * The invite screen's reward summary: gold earned by invitations and the number of friends invited.
 */
public class RedPacketInfoSeed implements Serializable {
    private double packetNum;
    private int shareCount;

    public double getPacketNum() {
        return packetNum;
    }

    public void setPacketNum(double packetNum) {
        this.packetNum = packetNum;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }
}
