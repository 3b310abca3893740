/*
 * Serializable holder for a sign-in result: VIP gold amounts, member level, a picture, VIP status,
 * award name and a coin amount, with plain accessors and a toString for logging.
 */
package com.dorranix.live.data.bean;

import java.io.Serializable;

public class DaySignResultBeanRspSeed implements Serializable {

    private int vipGold;
    private int vipBuyGold;
    private int memberLevel;
    private String pic;
    private int vipStatus;
    private String awardName;
    private int mcoinAmount;

    /**
     * Returns the int as text, unlike the other int getters: vipGold 50 gives "50" and the default
     * 0 gives "0", while the setter still takes an int.
     */
    public String getVipGold() {
        return vipGold+"";
    }

    public void setVipGold(int vipGold) {
        this.vipGold = vipGold;
    }

    public int getVipBuyGold() {
        return vipBuyGold;
    }

    public void setVipBuyGold(int vipBuyGold) {
        this.vipBuyGold = vipBuyGold;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public int getMcoinAmount() {
        return mcoinAmount;
    }

    public void setMcoinAmount(int mcoinAmount) {
        this.mcoinAmount = mcoinAmount;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through getVipGold, and string fields that are
        // still null print as null.
        return "DaySignResultBean{" +
                "vipGold=" + vipGold +
                ", vipBuyGold=" + vipBuyGold +
                ", memberLevel=" + memberLevel +
                ", pic='" + pic + '\'' +
                ", vipStatus=" + vipStatus +
                ", awardName='" + awardName + '\'' +
                ", mcoinAmount=" + mcoinAmount +
                '}';
    }
}
