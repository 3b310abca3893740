package com.dorranix.live.core.pay.bean;

/**
 * The wallet after an exchange, with the lucky draw it won, if any: its message and picture.
 */
public class ExchangeAwardInfoSeed extends WalletInfoSeed {
    private String drawMsg;
    private String drawUrl;

    public String getDrawMsg() {
        return drawMsg;
    }

    public String getDrawUrl() {
        return drawUrl;
    }
}
