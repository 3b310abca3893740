package com.dorranix.live.core.pay.bean;

import java.io.Serializable;

/**
 * A payment channel that the server offers for recharge, by name (PayerMax, RazerPay).
 */
public class ChannelBeanSeed implements Serializable {
    private String channelName;

    public String getChannelName() {
        return channelName;
    }
}
