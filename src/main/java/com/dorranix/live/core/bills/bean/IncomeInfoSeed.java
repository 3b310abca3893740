package com.dorranix.live.core.bills.bean;

import java.io.Serializable;

/**
 * A bill that earned diamonds: a gift received, or a withdrawal (diamonds and the money paid).
 */
public class IncomeInfoSeed implements Serializable {
    private String giftPic;
    private String giftName;
    private String targetNick;
    private double diamondNum;
    private double money;
    private long recordTime;

    public String getGiftPic() {
        return giftPic;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public double getDiamondNum() {
        return diamondNum;
    }

    public double getMoney() {
        return money;
    }

    public long getRecordTime() {
        return recordTime;
    }
}
