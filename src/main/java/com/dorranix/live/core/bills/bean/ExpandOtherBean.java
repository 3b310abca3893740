/*
 * Holds one bill entry as serializable strings and numbers. getItemType turns whether time is
 * present into a row kind, so one list can mix entries that have a time string with entries that
 * do not.
 */
package com.dorranix.live.core.bills.bean;

import java.io.Serializable;

public class ExpandOtherBean implements Serializable {

    private long billTime;
    private String chargeGold;
    private int chargeType;
    private String chargeTypeDoc;
    private String coinExpress;

    /**
     * Drives getItemType; no other member reads it.
     */
    private String time;

    public long getBillTime() {
        return billTime;
    }

    public String getChargeGold() {
        return chargeGold;
    }

    public int getChargeType() {
        return chargeType;
    }

    public String getChargeTypeDoc() {
        return chargeTypeDoc;
    }

    public String getCoinExpress() {
        return coinExpress;
    }

    /**
     * 有 time 的条目返回 1，否则返回 2
     */
    public int getItemType() {
        // Only null counts as missing. An empty string still returns 1, and calling setTime(null)
        // switches the entry to 2.
        if (time == null) {
            return 2;
        }
        return 1;
    }

    public String getTime() {
        return time;
    }

    public void setBillTime(long billTime) {
        this.billTime = billTime;
    }

    public void setChargeGold(String chargeGold) {
        this.chargeGold = chargeGold;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public void setChargeTypeDoc(String chargeTypeDoc) {
        this.chargeTypeDoc = chargeTypeDoc;
    }

    public void setCoinExpress(String coinExpress) {
        this.coinExpress = coinExpress;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
