/*
 * Holds one user's profile data in plain private fields, each read and written through a getter
 * and setter, so the object can be filled one field at a time and serialized. It also acts as a
 * GifSource: the GIF address comes from the avatar field, the permission from the hasGifRight
 * field, and the owner id from the uid rendered as text. No method checks or changes a value, so
 * every field keeps whatever was last set. Unset fields keep Java defaults: 0 for numbers, false
 * for boolean, and null for String and Boolean.
 */
package com.dorranix.live.library.ui.message.model;

import java.io.Serializable;

import unnamed.GifSource;

public class UserModelRspSeed implements Serializable, GifSource {


    /**
     * Starts at 0 until setRoomPreventKick is called, and the class attaches no rule to any of its
     * values.
     */
    private int roomPreventKick;

    /**
     * Reuses the avatar as the GIF address, so calling setAvatar also changes what GifSource
     * callers load; this returns null while no avatar is set.
     */
    @Override
    public String getGifUrl() {
        return getAvatar();
    }

    /**
     * Returns the boxed hasGifRight field as is, so the result is null, not false, until
     * setHasGifRight is called.
     */
    @Override
    public Boolean canUseGif() {
        return isHasGifRight();
    }


    /**
     * Turns the long uid into decimal text, so uid 10086 gives "10086"; before setUid is called it
     * gives "0".
     */
    public String getGifOwnerId() {
        return String.valueOf(getUid());
    }


    public int getRoomPreventKick() {
        return roomPreventKick;
    }

    public void setRoomPreventKick(int roomPreventKick) {
        this.roomPreventKick = roomPreventKick;
    }


    /**
     * Stored as text with no parsing here, so the color format is left to whatever code reads it.
     */
    private String icFontColor;
    private String icPic;

    /**
     * 性别
     */
    private int gender;
    /**
     * erban号
     */
    private long erbanNo;
    /**
     * vip 等级
     */
    private int memberLevel;

    /**
     * 是否靓号
     */
    private boolean hasPrettyErbanNo;

    /**
     * 靓号等级
     */
    private int erbanNoLevel;
    private String countryCode;
    /**
     * 头像状态
     */
    private boolean avatarStatus;

    /**
     * 隐身权力
     */
    private int cloakingPower;
    private boolean colorName;

    private int power;//守护关系

    private String nick;//昵称
    private String avatar;//头像
    private String phone;//手机号
    private int defUser;//是否默认用户
    private int followNum;//关注数
    /**
     * FriendListAdapter hides the find-him button when this is 0.
     */
    private int followPower;//关注权益
    private int fansNum;//粉丝数
    private String userDesc;//个人简介
    /**
     * FriendListAdapter may show the find-him button only when this is 2.
     */
    private int onlineStatus;//在线状态
    /**
     * Boxed so it can hold three states: true, false, or null when it was never set.
     */
    private Boolean hasGifRight;//是否可使用GIF头像
    private int experLevel;// 用户经验等级
    private int charmLevel;//魅力等级
    /**
     * 勋章
     */
    private String medalImgStr;

    private int medalType;

    public int getMedalType() {
        return medalType;
    }

    public void setMedalType(int medalType) {
        this.medalType = medalType;
    }

    public String getMedalImgStr() {
        return medalImgStr;
    }

    public void setMedalImgStr(String medalImgStr) {
        this.medalImgStr = medalImgStr;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public int getExperLevel() {
        return experLevel;
    }

    public void setExperLevel(int experLevel) {
        this.experLevel = experLevel;
    }

    /**
     * Plain int holder with no checks, starting at 0 until it is set.
     */
    private int preventNoTailing;

    public int getPreventNoTailing() {
        return preventNoTailing;
    }

    public void setPreventNoTailing(int preventNoTailing) {
        this.preventNoTailing = preventNoTailing;
    }

    /**
     * Returns the same Boolean object that canUseGif returns, including null.
     */
    public Boolean isHasGifRight() {
        return hasGifRight;
    }

    public void setHasGifRight(Boolean hasGifRight) {
        this.hasGifRight = hasGifRight;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getDefUser() {
        return defUser;
    }

    public void setDefUser(int defUser) {
        this.defUser = defUser;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getFansRelation() {
        return fansRelation;
    }

    public void setFansRelation(int fansRelation) {
        this.fansRelation = fansRelation;
    }

    /**
     * Declared after its accessors, which has no effect on how Java resolves the field; it starts
     * at 0.
     */
    private int fansRelation;//粉丝与当前用户的关系

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getFollowPower() {
        return followPower;
    }

    public void setFollowPower(int followPower) {
        this.followPower = followPower;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    private int inviteCode;
    /**
     * Held as a long even though setUid accepts an int; getUid and getGifOwnerId both read this
     * field.
     */
    private long uid;
    /**
     * 注册时间
     */
    private long createTime;
    /**
     * 忽略排麦权限
     */
    private int ignoreLockMic;

    public long getUid() {
        return this.uid;
    }

    /**
     * The int argument is widened to long on assignment, so 42 is stored as 42L; this setter can
     * only store values within int range, while the getter returns a long.
     */
    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Returns the raw stored long, with no unit conversion done here.
     */
    public long getCreateTime() {
        return createTime;
    }


    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public boolean isHasPrettyErbanNo() {
        return hasPrettyErbanNo;
    }

    public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
        this.hasPrettyErbanNo = hasPrettyErbanNo;
    }

    public int getErbanNoLevel() {
        return erbanNoLevel;
    }

    public void setErbanNoLevel(int erbanNoLevel) {
        this.erbanNoLevel = erbanNoLevel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Kept separate from the avatar string, so setting one never touches the other.
     */
    public boolean isAvatarStatus() {
        return avatarStatus;
    }

    public void setAvatarStatus(boolean avatarStatus) {
        this.avatarStatus = avatarStatus;
    }

    public String getIcFontColor() {
        return icFontColor;
    }

    public void setIcFontColor(String icFontColor) {
        this.icFontColor = icFontColor;
    }

    public int getCloakingPower() {
        return cloakingPower;
    }

    public void setCloakingPower(int cloakingPower) {
        this.cloakingPower = cloakingPower;
    }

    public boolean isColorName() {
        return colorName;
    }

    public void setColorName(boolean colorName) {
        this.colorName = colorName;
    }

    public int getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(int inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getIgnoreLockMic() {
        return ignoreLockMic;
    }

    public void setIgnoreLockMic(int ignoreLockMic) {
        this.ignoreLockMic = ignoreLockMic;
    }

    public String getIcPic() {
        return icPic;
    }

    public void setIcPic(String icPic) {
        this.icPic = icPic;
    }


    /**
     * Returns the same int last given to setPower, and the class gives no meaning to any
     * particular value.
     */
    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

}
