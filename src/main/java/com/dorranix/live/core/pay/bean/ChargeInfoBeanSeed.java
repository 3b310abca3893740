package com.dorranix.live.core.pay.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The charge page's reply: the products, the channels offered, whether the user may not recharge
 * (blacklisted), and how much the user may still recharge.
 */
public class ChargeInfoBeanSeed implements Serializable {
    private List<ChargeBeanSeed> prodList;
    private List<ChannelBeanSeed> channelList;
    private boolean chargeBlackUser;
    private double remainingChargeAmount;

    public List<ChargeBeanSeed> getProdList() {
        return prodList;
    }

    public List<ChannelBeanSeed> getChannelList() {
        return channelList;
    }

    public boolean isChargeBlackUser() {
        return chargeBlackUser;
    }

    public double getRemainingChargeAmount() {
        return remainingChargeAmount;
    }
}
