/*
 * Carries a reward's id, money amount, service duration and user id as a serializable bean; each
 * field has a plain getter and setter with no checks, so unset fields stay null or zero.
 */
package com.dorranix.live.core.im.custom.bean;

import java.io.Serializable;

public class RewardBeanSeed implements Serializable {
    private String rewardId;
    /**
     * Kept as text; nothing here parses or checks it as a number.
     */
    private String rewardMoney;
    private int servDura;
    private long uid;

    public String getRewardId() {
        return rewardId;
    }

    public String getRewardMoney() {
        return rewardMoney;
    }

    public int getServDura() {
        return servDura;
    }

    public long getUid(){
        return uid;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public void setServDura(int servDura) {
        this.servDura = servDura;
    }

    public void setUid(long uid){
        this.uid = uid;
    }
}
