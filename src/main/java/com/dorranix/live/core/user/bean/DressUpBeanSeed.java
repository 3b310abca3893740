/*
 * One record serves both decoration kinds. The headwear pair and the car pair are separate boxed
 * fields, so whichever kind the JSON lacks stays null, while type, pictures, prices and the
 * purchase and selection flags are shared. Type, picture, the purchase and selection values,
 * allowPurse and the two time strings have setters and can change after parsing. The ids, names,
 * vggUrl and prices have only getters.
 */
package com.dorranix.live.core.user.bean;

import java.io.Serializable;

/**
 * A store decoration (headwear or car): id, name, pictures, prices, purchase and selection state, and the days left (Gson, fields of the same names).
 */
public class DressUpBeanSeed implements Serializable {

    private int type;
    /**
     * Integer rather than int, so null means the JSON had no headwearId. Unboxing that null into
     * an int throws NullPointerException, and the same holds for carId.
     */
    private Integer headwearId;
    private String headwearName;
    private Integer carId;
    private String carName;
    private String picUrl;
    private String vggUrl;
    private int goldPrice;
    private int discountGold;
    /**
     * isPurse and isSelect are ints, not booleans, so getIsPurse and getIsSelect return the raw
     * number.
     */
    private int isPurse;
    private int isSelect;
    private boolean allowPurse;
    /**
     * The days left are kept as text, not as a number.
     */
    private String daysRemaining;
    private String effectiveTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getHeadwearId() {
        return headwearId;
    }

    public String getHeadwearName() {
        return headwearName;
    }

    public Integer getCarId() {
        return carId;
    }

    public String getCarName() {
        return carName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getVggUrl() {
        return vggUrl;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    public int getDiscountGold() {
        return discountGold;
    }

    public int getIsPurse() {
        return isPurse;
    }

    public void setIsPurse(int isPurse) {
        this.isPurse = isPurse;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isAllowPurse() {
        return allowPurse;
    }

    public void setAllowPurse(boolean allowPurse) {
        this.allowPurse = allowPurse;
    }

    public String getDaysRemaining() {
        return daysRemaining;
    }

    public void setDaysRemaining(String daysRemaining) {
        this.daysRemaining = daysRemaining;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }
}
