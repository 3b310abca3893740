/*
 * Wraps one result page of a ranking: a list of RankingInfoSeed entries plus an end time held as a
 * long.
 */
package com.dorranix.live.core.bean;

import java.io.Serializable;
import java.util.List;

public class RankingResultInfoSeed implements Serializable {

    private List<RankingInfoSeed> rankVoList;

    /**
     * Public as well as reachable through getEndTime and setEndTime, so direct writes and setter
     * writes change the same value.
     */
    public long endTime;

    public List<RankingInfoSeed> getRankVoList() {
        return rankVoList;
    }

    public void setRankVoList(List<RankingInfoSeed> rankVoList) {
        this.rankVoList = rankVoList;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
