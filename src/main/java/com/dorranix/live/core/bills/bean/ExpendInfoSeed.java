package com.dorranix.live.core.bills.bean;

import java.io.Serializable;

/**
 * A bill that spent gold: a gift sent, or a recharge (with its status and the amount shown).
 */
public class ExpendInfoSeed implements Serializable {
    private String giftPic;
    private String giftName;
    private String targetNick;
    private String goldNum;
    private long recordTime;
    private int chargeStatus;
    private String showStr;

    public String getGiftPic() {
        return giftPic;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public String getGoldNum() {
        return goldNum;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public int getChargeStatus() {
        return chargeStatus;
    }

    public String getShowStr() {
        return showStr;
    }
}
