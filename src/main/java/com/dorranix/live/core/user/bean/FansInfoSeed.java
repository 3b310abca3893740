/*
 * Holds one fan entry as a mutable Serializable bean, with profile, level, room and status fields
 * that are set and read through plain accessors. It also acts as a GifSource: canUseGif reports
 * the hasGifRight flag, getGifUrl returns the avatar string, and getGifOwnerId turns the int uid
 * into text. No value is checked or derived when it is set. Each field holds whatever its last
 * setter call stored, and reads 0, false or null until then.
 */
package com.dorranix.live.core.user.bean;

import java.io.Serializable;

import unnamed.GifSource;

public class FansInfoSeed implements Serializable, GifSource {
    private String avatar;
    private int charmLevel;
    private boolean colorName;
    private String countryCode;
    private int erbanNo;
    private int erbanNoLevel;
    private int experLevel;
    private boolean fan;
    private int gender;
    private boolean hasGifRight;
    private String icFontColor;
    private String icPic;
    private String medalImgStr;
    private int memberLevel;
    private String nick;
    private int onlineStatus;
    private int operatorStatus;
    private String roomBack;
    /**
     * roomId and roomUid are long while uid is int, and each setter takes the matching type, so a
     * user id beyond int range cannot be stored in uid.
     */
    private long roomId;
    private long roomUid;
    private String title;
    private int type;
    /**
     * Besides getUid, this field also feeds getGifOwnerId, so it is the id reported to GIF code.
     */
    private int uid;
    private boolean valid;

    /**
     * Boxes the primitive flag into a Boolean, so the result is never null; it is false until
     * setHasGifRight(true) is called.
     */
    @Override
    public Boolean canUseGif() {
        return isHasGifRight();
    }

    public String getAvatar() {
        return this.avatar;
    }

    public int getCharmLevel() {
        return this.charmLevel;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public int getErbanNo() {
        return this.erbanNo;
    }

    public int getErbanNoLevel() {
        return this.erbanNoLevel;
    }

    public int getExperLevel() {
        return this.experLevel;
    }

    public int getGender() {
        return this.gender;
    }

    public String getGifOwnerId() {
        return String.valueOf(getUid());
    }

    /**
     * The GIF URL is the avatar field itself, so it is null until setAvatar runs and follows every
     * later avatar change.
     */
    @Override
    public String getGifUrl() {
        return getAvatar();
    }

    public String getIcFontColor() {
        return this.icFontColor;
    }

    public String getIcPic() {
        return this.icPic;
    }

    public String getMedalImgStr() {
        return this.medalImgStr;
    }

    public int getMemberLevel() {
        return this.memberLevel;
    }

    public String getNick() {
        return this.nick;
    }

    public int getOnlineStatus() {
        return this.onlineStatus;
    }

    public int getOperatorStatus() {
        return this.operatorStatus;
    }

    public String getRoomBack() {
        return this.roomBack;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public long getRoomUid() {
        return this.roomUid;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public int getUid() {
        return this.uid;
    }

    public boolean isColorName() {
        return this.colorName;
    }

    public boolean isFan() {
        return this.fan;
    }

    /**
     * canUseGif reads this same flag, so changing how it is computed also changes GIF permission.
     */
    public boolean isHasGifRight() {
        return this.hasGifRight;
    }

    public boolean isValid() {
        return this.valid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setColorName(boolean colorName) {
        this.colorName = colorName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setErbanNoLevel(int erbanNoLevel) {
        this.erbanNoLevel = erbanNoLevel;
    }

    public void setExperLevel(int experLevel) {
        this.experLevel = experLevel;
    }

    public void setFan(boolean fan) {
        this.fan = fan;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Turns GIF use on or off as seen through canUseGif.
     */
    public void setHasGifRight(boolean hasGifRight) {
        this.hasGifRight = hasGifRight;
    }

    public void setIcFontColor(String icFontColor) {
        this.icFontColor = icFontColor;
    }

    public void setIcPic(String icPic) {
        this.icPic = icPic;
    }

    public void setMedalImgStr(String medalImgStr) {
        this.medalImgStr = medalImgStr;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setOperatorStatus(int operatorStatus) {
        this.operatorStatus = operatorStatus;
    }

    public void setRoomBack(String roomBack) {
        this.roomBack = roomBack;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Also changes the string getGifOwnerId returns.
     */
    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
