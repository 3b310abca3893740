/*
 * Serializable holder that pairs a draw count with a list of received-gift records, storing and
 * returning each value exactly as set.
 */
package com.dorranix.live.core.gift;

import java.io.Serializable;
import java.util.List;

public class LuckyGiftInfoSeed implements Serializable {

    private int drawNum;
    /**
     * Stays null until setGift is called, and the getter returns the same list reference, so
     * changes to it show through this object.
     */
    private List<GiftReceiveInfoSeed> gift;

    public int getDrawNum() {
        return drawNum;
    }

    public void setDrawNum(int drawNum) {
        this.drawNum = drawNum;
    }

    public List<GiftReceiveInfoSeed> getGift() {
        return gift;
    }

    public void setGift(List<GiftReceiveInfoSeed> gift) {
        this.gift = gift;
    }

}
