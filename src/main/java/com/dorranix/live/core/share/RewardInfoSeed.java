/*
 * Serializable record of one reward entry. It holds a long creation time and five strings: the two
 * erbanNo values, gold, rewardUid and type. Every value passes through its accessor unchanged.
 */
package com.dorranix.live.core.share;

import java.io.Serializable;

public class RewardInfoSeed implements Serializable {

    private long createTime;
    private String erbanNo;
    private String erbanNo2;
    /**
     * gold is stored as text here, unlike the int gold in InviteBeanSeed, so callers must parse it
     * before comparing or summing amounts.
     */
    private String gold;
    private String rewardUid;
    private String type;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(String erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getErbanNo2() {
        return erbanNo2;
    }

    public void setErbanNo2(String erbanNo2) {
        this.erbanNo2 = erbanNo2;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
