/*
 * Holds one ranking row as a standalone serializable bean, with the same profile, level and total
 * fields as the family rank record plus rank and gender. It implements GifSource from the avatar
 * and the hasGifRight flag and builds an owner id string from uid. Accessors store and return
 * fields with no checks, and toString gives a one-line summary.
 */
package com.dorranix.live.core.room.bean;

import java.io.Serializable;

import unnamed.GifSource;

public class FamilyRankingInfoSeed implements Serializable, GifSource {

    private int uid;
    private String type;
    private String nick;
    private String avatar;
    private String medalImgStr;
    private String countryCode;
    private int memberLevel;
    private int exLevel;
    private int charmLevel;
    /**
     * A long, so totals past 2147483647 fit; rank is not computed from it.
     */
    private long totalNum;
    private boolean colorName;
    /**
     * Stored as given; two rows may carry the same rank, and nothing here prevents it.
     */
    private int rank;
    private int gender;
    /**
     * Boxed, so null when never set; canUseGif then returns null.
     */
    private Boolean hasGifRight;

    public String getAvatar() {
        return avatar;
    }

    public int getCharmLevel() {
        return charmLevel;
    }


    public String getCountryCode() {
        return countryCode;
    }


    public String getMedalImgStr() {
        return medalImgStr;
    }


    public String getNick() {
        return nick;
    }


    public long getTotalNum() {
        return totalNum;
    }


    public int getUid() {
        return uid;
    }

    public String getType() {
        return type;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public int getExLevel() {
        return exLevel;
    }

    public void setExLevel(int exLevel) {
        this.exLevel = exLevel;
    }

    public boolean isColorName() {
        return colorName;
    }

    public void setColorName(boolean colorName) {
        this.colorName = colorName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }


    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    @Override
    public String getGifUrl() {
        return getAvatar();
    }

    public String getGifOwnerId() {
        // Decimal text of uid; 307 becomes "307", and an unset uid gives "0".
        return String.valueOf(getUid());
    }

    @Override
    public Boolean canUseGif() {
        return isHasGifRight();
    }

    public Boolean isHasGifRight() {
        return hasGifRight;
    }

    public void setHasGifRight(Boolean hasGifRight) {
        this.hasGifRight = hasGifRight;
    }

    @Override
    public String toString() {
        // Labelled FamilyRankingInfo and lists ten fields, uid through totalNum; rank, gender,
        // colorName and hasGifRight are left out, so rows differing only in those print alike.
        // Null strings print as 'null' inside the quotes.
        return "FamilyRankingInfo{" +
                "uid=" + uid +
                ", type='" + type + '\'' +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", medalImgStr='" + medalImgStr + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", memberLevel=" + memberLevel +
                ", exLevel=" + exLevel +
                ", charmLevel=" + charmLevel +
                ", totalNum=" + totalNum +
                '}';
    }
}
