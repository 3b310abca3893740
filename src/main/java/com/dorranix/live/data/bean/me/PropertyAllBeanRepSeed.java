/*
 * Holds one bundle of a user's owned items: a couple record plus lists of dress-up, medal,
 * gift-wall and supporter entries. Each one is a public field that can also be read and written
 * through a getter and setter pair working on that same field.
 */
package com.dorranix.live.data.bean.me;

import com.dorranix.live.core.user.bean.DressUpBeanSeed;
import com.dorranix.live.core.user.bean.GiftWallInfoSeed;
import com.dorranix.live.core.user.bean.UserMedalInfoSeed;
import com.dorranix.live.data.bean.CPInfoBeanReqRspSeed;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is a reference that starts as null, so each list can be null as well as empty, and
 * readers must check for both before iterating.
 */
public class PropertyAllBeanRepSeed implements Serializable {
    public CPInfoBeanReqRspSeed couple;
    /**
     * headwear and giftCar share the DressUpBeanSeed element type, so only the field an entry sits
     * in tells the two kinds apart.
     */
    public List<DressUpBeanSeed> headwear;
    public List<DressUpBeanSeed> giftCar;
    public List<UserMedalInfoSeed> medal;
    public List<GiftWallInfoSeed> gift;
    public List<SupporterBeanRspSeed> supporter;

    public CPInfoBeanReqRspSeed getCouple() {
        return couple;
    }

    public void setCouple(CPInfoBeanReqRspSeed couple) {
        this.couple = couple;
    }

    /**
     * The getters return the stored list itself, not a copy, so a caller's changes to it show up
     * in this object.
     */
    public List<DressUpBeanSeed> getHeadwear() {
        return headwear;
    }

    public void setHeadwear(List<DressUpBeanSeed> headwear) {
        this.headwear = headwear;
    }

    public List<DressUpBeanSeed> getGiftCar() {
        return giftCar;
    }

    public void setGiftCar(List<DressUpBeanSeed> giftCar) {
        this.giftCar = giftCar;
    }

    public List<UserMedalInfoSeed> getMedal() {
        return medal;
    }

    public void setMedal(List<UserMedalInfoSeed> medal) {
        this.medal = medal;
    }

    public List<GiftWallInfoSeed> getGift() {
        return gift;
    }

    public void setGift(List<GiftWallInfoSeed> gift) {
        this.gift = gift;
    }

    public List<SupporterBeanRspSeed> getSupporter() {
        return supporter;
    }

    public void setSupporter(List<SupporterBeanRspSeed> supporter) {
        this.supporter = supporter;
    }
}
