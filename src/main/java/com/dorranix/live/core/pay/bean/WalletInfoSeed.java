package com.dorranix.live.core.pay.bean;

import java.io.Serializable;

/**
 * The user's wallet: coins (goldNum), diamonds, deposit count, coin kind, whether diamonds can be changed into coins, the coin-seller and top-up pages, and the amount a redeemed code gave (Gson and fastjson, fields of the same names).
 */
public class WalletInfoSeed implements Serializable {

    private long uid;
    public double goldNum;
    public double diamondNum;
    private int depositNum;
    private int goldType;
    private boolean changeGoldStatus;
    private String coinSellerUrl;
    private String url;
    private String amount;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public double getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(double goldNum) {
        this.goldNum = goldNum;
    }

    /**
     * Whole diamonds: the exchange pages compare the amount typed in against it.
     */
    public long getDiamondNum() {
        return (long) diamondNum;
    }

    public void setDiamondNum(double diamondNum) {
        this.diamondNum = diamondNum;
    }

    public void setDepositNum(int depositNum) {
        this.depositNum = depositNum;
    }

    public int getGoldType() {
        return goldType;
    }

    public boolean isChangeGoldStatus() {
        return changeGoldStatus;
    }

    public String getCoinSellerUrl() {
        return coinSellerUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAmount() {
        return amount;
    }
}
