package com.dorranix.live.core.pay.bean;

import java.io.Serializable;

/**
 * One recharge product of /chargeprod list: its id, the coins it gives (and any bonus coins), the
 * price shown, its name and note, and whether it is the one picked on the charge page.
 */
public class ChargeBeanSeed implements Serializable {
    public String chargeProdId;
    public String prodName;
    public String prodDesc;
    public String money2;
    public long goldNum;
    public long giveGoldNum;
    public String imageUrl;
    public boolean isSelected;

    public long getGoldNum() {
        return goldNum;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
