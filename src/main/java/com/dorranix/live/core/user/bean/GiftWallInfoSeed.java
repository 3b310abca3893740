/*
 * Carries one gift-wall entry as a mutable Serializable bean: gift id and name, image and SVGA
 * URLs, a received count, medal date and text, an owner uid and a type. The accessors only store
 * and return values, with no checks or conversions.
 */
package com.dorranix.live.core.user.bean;

import java.io.Serializable;

public class GiftWallInfoSeed implements Serializable {
    private int dataType;
    private int giftId;
    private String giftName;
    private int iconId;
    /**
     * medalDate is an int while validDay is a String; each keeps the form its setter received, and
     * nothing parses one into the other.
     */
    private int medalDate;
    private String medalDesc;
    private String picUrl;
    /**
     * A plain int counter kept as stored; the setter does not check sign or range.
     */
    private int reciveCount;
    private String svgaUrl;
    /**
     * type is a boxed Byte, unlike the primitive number fields, so it starts as null and may stay
     * null; unboxing getType() into a byte then throws NullPointerException.
     */
    private Byte type;
    private long uid;
    private String validDay;

    public int getDataType() {
        return this.dataType;
    }

    public int getGiftId() {
        return this.giftId;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public int getIconId() {
        return this.iconId;
    }

    public int getMedalDate() {
        return this.medalDate;
    }

    public String getMedalDesc() {
        return this.medalDesc;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public int getReciveCount() {
        return this.reciveCount;
    }

    public String getSvgaUrl() {
        return this.svgaUrl;
    }

    public Byte getType() {
        return this.type;
    }

    public long getUid() {
        return this.uid;
    }

    public String getValidDay() {
        return this.validDay;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setMedalDate(int medalDate) {
        this.medalDate = medalDate;
    }

    public void setMedalDesc(String medalDesc) {
        this.medalDesc = medalDesc;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setReciveCount(int reciveCount) {
        this.reciveCount = reciveCount;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setValidDay(String validDay) {
        this.validDay = validDay;
    }
}
