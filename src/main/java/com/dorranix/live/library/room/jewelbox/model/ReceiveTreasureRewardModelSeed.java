/*
 * Serializable record of one received reward. Its type selects which count field a reader
 * consults, as the class comment describes, and the accessors store and return values unchanged.
 */
package com.dorranix.live.library.room.jewelbox.model;

import java.io.Serializable;

/**
 * One received reward. GetTreasureRewardAdapter reads validDay for types 1 to 3, giftNum for
 * 4, hawaGold for 5, and memberLevel for 3.
 */
public class ReceiveTreasureRewardModelSeed implements Serializable {

    private int memberLevel;
    private String picUrl;
    private int type;
    /**
     * hawaNum, hawaGold and giftNum are boxed Integers, so they are null when unset, unlike the
     * int fields, which default to 0. Auto-unboxing a null one, such as int n = getGiftNum(),
     * throws NullPointerException.
     */
    private Integer hawaNum;
    /**
     * A plain int, so a missing value reads as 0 days rather than null.
     */
    private int validDay;
    private Integer hawaGold;
    private Integer giftNum;

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getHawaNum() {
        return hawaNum;
    }

    public void setHawaNum(Integer hawaNum) {
        this.hawaNum = hawaNum;
    }

    public int getValidDay() {
        return validDay;
    }

    public void setValidDay(int validDay) {
        this.validDay = validDay;
    }

    public Integer getHawaGold() {
        return hawaGold;
    }

    public void setHawaGold(Integer hawaGold) {
        this.hawaGold = hawaGold;
    }

    public Integer getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(Integer giftNum) {
        this.giftNum = giftNum;
    }
}
