/*
 * Pairs a red-envelope record with a room PK record, each held by reference. Either stays null
 * when it is not set.
 */
package com.dorranix.live.data.bean;

import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed;

import java.io.Serializable;

/**
 * 红包pk信息
 */
public class RoomActivityRspSeed implements Serializable {
    /**
     * 红包信息
     */
    private RedenvelopeInfoRspSeed redenvelopeInfo;
    /**
     * PK抢红包信息
     */
    private RoomPkInfoBeanSeed pkInfo;

    public RoomPkInfoBeanSeed getPkInfo() {
        return pkInfo;
    }

    public RedenvelopeInfoRspSeed getRedenvelopeInfo() {
        return redenvelopeInfo;
    }

    public void setPkInfo(RoomPkInfoBeanSeed pkInfo) {
        this.pkInfo = pkInfo;
    }

    public void setRedenvelopeInfo(RedenvelopeInfoRspSeed redenvelopeInfo) {
        this.redenvelopeInfo = redenvelopeInfo;
    }

    @Override
    public String toString() {
        // Delegates to each part's own toString, so a null part prints as null.
        return "RoomActivity{" +
                "redenvelopeInfo=" + redenvelopeInfo +
                ", pkInfo=" + pkInfo +
                '}';
    }
}
