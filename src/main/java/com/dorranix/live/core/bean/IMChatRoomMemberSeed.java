/*
 * Plain data holder for one chat room member: private fields with getter and setter pairs, plus
 * the three GifSource methods that expose the avatar, the uid and the gif permission to code that
 * takes any GifSource. Fields left out of the source data keep Java defaults: 0 for numbers, false
 * for flags, null for strings. The class has no logic of its own, so every value a caller reads is
 * exactly what was last set or parsed.
 */
package com.dorranix.live.core.bean;

import java.io.Serializable;

import unnamed.GifSource;

/**
 * A member of a room's chat: the user's IM account and uid, profile and decoration data, and mute and list state, parsed from the IM and server JSON (fields of the same names).
 */
public class IMChatRoomMemberSeed implements Serializable, GifSource {

    /**
     * The IM-side identity as a string, kept apart from the numeric uid below; nothing here keeps
     * the two in step.
     */
    private String account;
    /**
     * Numeric user id; 0 when absent, which getGifOwnerId then turns into the owner id "0".
     */
    private long uid;
    private String nick;
    private String avatar;
    private boolean colorName;
    /**
     * Primitive, so an absent value reads as false and canUseGif never returns null for this
     * class.
     */
    private boolean hasGifRight;
    private int memberLevel;
    private int experLevel;
    /**
     * memberLevel, experLevel and charmLevel are independent ints, 0 when absent; nothing here
     * bounds their range or orders them.
     */
    private int charmLevel;
    /** Level of the festival entry effect the member shows on entering a room; 0 for none. */
    private int eidApproachLevel;
    private int gender;
    private int defUser;
    /**
     * Snake-case names such as is_new_user, car_name and headwear_url follow the source data's
     * keys; since parsing matches fields by name, renaming one stops it from being filled.
     */
    private int is_new_user;
    private String countryCode;
    private String car_name;
    private String car_url;
    private int carId;
    private int headwearId;
    private String headwear_url;
    private String vggUrl;
    private int micEffectId;
    private int medalType;
    private String medalImgStr;
    private long bannerExpireTime;
    private String unionTag;
    /**
     * unionLevel is a string while the other levels are ints, so compare it as text, not
     * numerically.
     */
    private String unionLevel;
    private int unionRole;
    private int tagType;
    private String tagTxt;
    private String tagIconUrl;
    /**
     * micMute and is_mute are separate flags with separate accessors; setting one leaves the other
     * unchanged.
     */
    private boolean micMute;
    private boolean is_mute;
    /**
     * is_black_list, creatorStatus, markDateType and expireDate have getters but no setters here,
     * so callers can read them but not change them through this class.
     */
    private boolean is_black_list;
    private boolean creatorStatus;
    private int markDateType;
    private long expireDate;
    private int online_num;
    /**
     * A long like bannerExpireTime and expireDate; this class applies no unit or clock check to
     * any of them.
     */
    private long timestamp;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isColorName() {
        return colorName;
    }

    public void setColorName(boolean colorName) {
        this.colorName = colorName;
    }

    public boolean isHasGifRight() {
        return hasGifRight;
    }

    public void setHasGifRight(boolean hasGifRight) {
        this.hasGifRight = hasGifRight;
    }

    /** As a GifSource: the avatar is the picture, animated when hasGifRight is set. */
    @Override
    public Boolean canUseGif() {
        // Autoboxes the primitive flag, so the Boolean returned is always TRUE or FALSE.
        return hasGifRight;
    }

    @Override
    public String getGifUrl() {
        // The same avatar URL serves both the static and the animated picture; null when no avatar
        // was set.
        return avatar;
    }

    @Override
    public String getGifOwnerId() {
        // Decimal text of uid, e.g. uid 1024 gives "1024".
        return String.valueOf(uid);
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public int getEidApproachLevel() {
        return eidApproachLevel;
    }

    public void setEidApproachLevel(int eidApproachLevel) {
        this.eidApproachLevel = eidApproachLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public int getExperLevel() {
        return experLevel;
    }

    public void setExperLevel(int experLevel) {
        this.experLevel = experLevel;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getDefUser() {
        return defUser;
    }

    public void setDefUser(int defUser) {
        this.defUser = defUser;
    }

    public int getIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(int is_new_user) {
        this.is_new_user = is_new_user;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCar_name() {
        return car_name;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public String getCar_url() {
        return car_url;
    }

    public void setCar_url(String car_url) {
        this.car_url = car_url;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getHeadwearId() {
        return headwearId;
    }

    public void setHeadwearId(int headwearId) {
        this.headwearId = headwearId;
    }

    public String getHeadwear_url() {
        return headwear_url;
    }

    public void setHeadwear_url(String headwear_url) {
        this.headwear_url = headwear_url;
    }

    public String getVggUrl() {
        return vggUrl;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }

    public int getMicEffectId() {
        return micEffectId;
    }

    public void setMicEffectId(int micEffectId) {
        this.micEffectId = micEffectId;
    }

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

    public long getBannerExpireTime() {
        return bannerExpireTime;
    }

    public void setBannerExpireTime(long bannerExpireTime) {
        this.bannerExpireTime = bannerExpireTime;
    }

    public String getUnionTag() {
        return unionTag;
    }

    public void setUnionTag(String unionTag) {
        this.unionTag = unionTag;
    }

    public String getUnionLevel() {
        return unionLevel;
    }

    public void setUnionLevel(String unionLevel) {
        this.unionLevel = unionLevel;
    }

    public int getUnionRole() {
        return unionRole;
    }

    public void setUnionRole(int unionRole) {
        this.unionRole = unionRole;
    }

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public String getTagTxt() {
        return tagTxt;
    }

    public void setTagTxt(String tagTxt) {
        this.tagTxt = tagTxt;
    }

    public String getTagIconUrl() {
        return tagIconUrl;
    }

    public void setTagIconUrl(String tagIconUrl) {
        this.tagIconUrl = tagIconUrl;
    }

    public boolean isMicMute() {
        return micMute;
    }

    public void setMicMute(boolean micMute) {
        this.micMute = micMute;
    }

    public boolean isIs_mute() {
        return is_mute;
    }

    public void setIs_mute(boolean is_mute) {
        this.is_mute = is_mute;
    }

    public boolean isIs_black_list() {
        return is_black_list;
    }

    public boolean isCreatorStatus() {
        return creatorStatus;
    }

    public int getMarkDateType() {
        return markDateType;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public void setOnline_num(int online_num) {
        this.online_num = online_num;
    }

    /**
     * Returns 0 when the value was never set or parsed.
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Overwrites the stored timestamp as given; no ordering against an earlier value is checked.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
