package com.dorranix.live.core.bills.bean;

import java.io.Serializable;

/**
 * A red packet bill: the amount and when it was received.
 */
public class RedBagInfoSeed implements Serializable {
    private double packetNum;
    private long createTime;

    public double getPacketNum() {
        return packetNum;
    }

    public long getCreateTime() {
        return createTime;
    }
}
