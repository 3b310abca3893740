package com.dorranix.live.core.room.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What a finger guessing game can be started with: the gifts that may be staked.
 */
public class StartFingerGuessingGameInfoSeed implements Serializable {

    private List<GiftInfoVOListBean> giftInfoVOList;

    public List<GiftInfoVOListBean> getGiftInfoVOList() {
        return giftInfoVOList;
    }

    public void setGiftInfoVOList(List<GiftInfoVOListBean> giftInfoVOList) {
        this.giftInfoVOList = giftInfoVOList;
    }

    /**
     * A stake: giftNum of the gift giftId.
     */
    public static class GiftInfoVOListBean implements Serializable {
        private int giftId;
        private int giftNum;

        public int getGiftId() {
            return giftId;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }
    }
}
