/*
 * Carries one record holding a uid, a roomId and display data as a Serializable bean, and lets
 * both the record and each entry of its micList act as a GifSource. In both classes the GIF
 * methods only read stored fields: the uid becomes the owner id as a String, the avatar is the GIF
 * url, and hasGifRight decides whether a GIF may be used. The outer bean answers with its own uid
 * and avatar, each MicListBean with its own, and the two keep separate fields.
 */
package com.dorranix.live.data.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.GifSource;

/**
 * Every accessor is written by hand, so a new field needs its own getter and setter, and toString
 * shows only the fields named in it.
 */
public class FootPrintBeanRspSeed implements Serializable, GifSource {

    private long uid;
    private long roomId;
    private String title;
    private String avatar;
    private int onlineNum;
    private String nick;
    private int calcSumDataIndex;
    private int tagId;
    private int isRecom;
    private int count;
    private String countryCode;
    /**
     * defUser is a byte, so it holds only -128 to 127, and setDefUser takes a byte, so an int
     * argument needs a cast.
     */
    private byte defUser;
    private String medalImgStr;
    private int boxLevel;
    private int turnplateStatus;
    private long onlineUserNum;
    /**
     * hasHappyBag and hasGifRight are Boolean rather than boolean: left unset they stay null, the
     * accessors return that null, and unboxing it into a boolean throws NullPointerException.
     */
    private Boolean hasHappyBag;
    private String unionName;
    private int roomMicSkinId;
    private int micType;
    private boolean pk;
    private boolean ludo;
    private Boolean hasGifRight;
    private List<MicListBean> micList;
    private boolean treasureCharge;

    public boolean isTreasureCharge() {
        return treasureCharge;
    }

    @Override
    public Boolean canUseGif() {
        // Passes hasGifRight on unchanged, so an unset right yields null, not false.
        return isHasGifRight();
    }

    public String getGifOwnerId() {
        // Turns the long uid into text, e.g. uid 1001 gives "1001"; an unset uid gives "0".
        return String.valueOf(getUid());
    }

    @Override
    public String getGifUrl() {
        return getAvatar();
    }

    /**
     * Non-static inner class: each MicListBean belongs to an enclosing FootPrintBeanRspSeed and
     * can only be created through one, and serializing it also writes that enclosing instance.
     */
    public class MicListBean implements Serializable, GifSource {
        @Override
        public Boolean canUseGif() {
            // hasGifRight here is the mic entry's own Boolean, returned as is, and null when
            // unset.
            return hasGifRight;
        }

        public String getGifOwnerId() {
            // uid here is MicListBean's own field, which shadows the outer class's uid, so the
            // owner id is that of the mic entry, not of the enclosing record.
            return String.valueOf(uid);
        }

        @Override
        public String getGifUrl() {
            return avatar;
        }

        private String avatar;
        private long uid;
        private Boolean hasGifRight;

        public Boolean getHasGifRight() {
            return hasGifRight;
        }

        public void setHasGifRight(Boolean hasGifRight) {
            this.hasGifRight = hasGifRight;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns the int as text by string concatenation, so the getter gives a String while
     * setOnlineNum takes an int: setOnlineNum(25) then getOnlineNum() gives "25".
     */
    public String getOnlineNum() {
        return onlineNum + "";
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getCalcSumDataIndex() {
        return calcSumDataIndex;
    }

    public void setCalcSumDataIndex(int calcSumDataIndex) {
        this.calcSumDataIndex = calcSumDataIndex;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getIsRecom() {
        return isRecom;
    }

    public void setIsRecom(int isRecom) {
        this.isRecom = isRecom;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public byte getDefUser() {
        return defUser;
    }

    public void setDefUser(byte defUser) {
        this.defUser = defUser;
    }

    public String getMedalImgStr() {
        return medalImgStr;
    }

    public void setMedalImgStr(String medalImgStr) {
        this.medalImgStr = medalImgStr;
    }

    public int getBoxLevel() {
        return boxLevel;
    }

    public void setBoxLevel(int boxLevel) {
        this.boxLevel = boxLevel;
    }

    public int getTurnplateStatus() {
        return turnplateStatus;
    }

    public void setTurnplateStatus(int turnplateStatus) {
        this.turnplateStatus = turnplateStatus;
    }

    public long getOnlineUserNum() {
        return onlineUserNum;
    }

    public void setOnlineUserNum(long onlineUserNum) {
        this.onlineUserNum = onlineUserNum;
    }

    /**
     * Named without a get or is prefix, so tools that find properties by JavaBeans naming do not
     * pair it with setHasHappyBag.
     */
    public Boolean hasHappyBag() {
        return hasHappyBag;
    }

    public void setHasHappyBag(Boolean hasHappyBag) {
        this.hasHappyBag = hasHappyBag;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public int getRoomMicSkinId() {
        return roomMicSkinId;
    }

    public void setRoomMicSkinId(int roomMicSkinId) {
        this.roomMicSkinId = roomMicSkinId;
    }

    public int getMicType() {
        return micType;
    }

    public void setMicType(int micType) {
        this.micType = micType;
    }

    public boolean isPk() {
        return pk;
    }

    public void setPk(boolean pk) {
        this.pk = pk;
    }

    public boolean isLudo() {
        return ludo;
    }

    public void setLudo(boolean ludo) {
        this.ludo = ludo;
    }

    public Boolean isHasGifRight() {
        return hasGifRight;
    }

    public void setHasGifRight(Boolean hasGifRight) {
        this.hasGifRight = hasGifRight;
    }

    public List<MicListBean> getMicList() {
        return micList;
    }

    public void setMicList(List<MicListBean> micList) {
        this.micList = micList;
    }

    public void setTreasureCharge(boolean treasureCharge) {
        this.treasureCharge = treasureCharge;
    }

    @Override
    public String toString() {
        // Lists only part of the fields: onlineUserNum, hasHappyBag, unionName, roomMicSkinId,
        // micType, hasGifRight and micList are left out. Null Strings print inside the quotes,
        // e.g. title='null'.
        return "FootPrintBean{" +
                "uid=" + uid +
                ", roomId=" + roomId +
                ", title='" + title + '\'' +
                ", avatar='" + avatar + '\'' +
                ", onlineNum=" + onlineNum +
                ", nick='" + nick + '\'' +
                ", calcSumDataIndex=" + calcSumDataIndex +
                ", tagId=" + tagId +
                ", isRecom=" + isRecom +
                ", count=" + count +
                ", countryCode='" + countryCode + '\'' +
                ", defUser=" + defUser +
                ", medalImgStr='" + medalImgStr + '\'' +
                ", boxLevel=" + boxLevel +
                ", turnplateStatus=" + turnplateStatus +
                ", treasureCharge=" +treasureCharge +
                ", pk=" +pk +
                ", ludo=" +ludo+
                '}';
    }
}
