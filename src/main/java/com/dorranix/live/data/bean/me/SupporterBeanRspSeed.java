/*
 * Carries one supporter's profile record as private fields with plain getters and setters, and
 * adapts it to the GifSource interface. The GIF hooks reuse existing fields rather than keeping
 * their own. The URL is the avatar string, the owner id is the numeric uid as text, and the right
 * to use a GIF is the boxed hasGifRight flag. Nothing here validates or derives anything else, so
 * a value read back is exactly the last one set, or the Java default if none was.
 */
package com.dorranix.live.data.bean.me;

import java.io.Serializable;

import unnamed.GifSource;

/**
 * Because the class is Serializable, Java serialization writes every field, and it fails at that
 * point if any Object-typed field holds a value whose class is not itself serializable.
 */
public class SupporterBeanRspSeed implements Serializable, GifSource {

    /**
     * Fields typed Object accept any value and start as null; callers reading them must cast or
     * inspect the runtime type themselves, since nothing here narrows it.
     */
    private Object accompanyType;
    /**
     * akira is the only floating-point field; as a primitive double it reads 0.0 until set.
     */
    private double akira;
    private Object alipayAccount;
    private Object alipayAccountName;
    private Object app;
    private String appVersion;
    private String avatar;
    private Object birth;
    private String channel;
    /**
     * Primitive int fields such as this one read 0 until set, so a stored 0 cannot be told apart
     * from a value that was never assigned.
     */
    private int channelType;
    private int cloakingPower;
    private String countryCode;
    /**
     * createTime and updateTime are kept as raw long values; the class fixes no unit and never
     * compares them.
     */
    private long createTime;
    private Object datingJoinState;
    private int defUser;
    private Object defaultTag;
    private String deviceId;
    private int drawFrequency;
    private Object email;
    /**
     * erbanNo is a plain int kept apart from uid; the two are set and read independently here.
     */
    private int erbanNo;
    private int erbanNoLevel;
    private int fansNum;
    private int followNum;
    private int followPower;
    private Object fortune;
    private int gender;
    /**
     * hasPrettyErbanNo is a primitive boolean that defaults to false, unlike hasGifRight further
     * down, which is boxed and defaults to null.
     */
    private boolean hasPrettyErbanNo;
    private Object height;
    private Object icon;
    private int ignoreLockMic;
    private Object imei;
    /**
     * Held as an int, so any leading zeros in a code a caller had would not survive storage.
     */
    private int inviteCode;
    private Object isProxy;
    private String ispType;
    private Object lastLoginIp;
    private Object lastLoginTime;
    private Object liked;
    private Object linkedmeChannel;
    private int medalType;
    private int memberLevel;
    private String model;
    private String netType;
    private String nick;
    private int nobleId;
    /**
     * nobleId is a primitive int while nobleName is an Object, and nothing here keeps the pair
     * consistent with each other.
     */
    private Object nobleName;
    private int onlineStatus;
    private String os;
    private String osversion;
    private String phone;
    private int power;
    private int preventNoTailing;
    private Object rankNum;
    private Object rankTag;
    private Object ranking;
    private Object region;
    private int roomPreventKick;
    private Object roomUid;
    private Object shareChannel;
    private Object shareCode;
    private Object shareUid;
    private Object signture;
    private Object star;
    /**
     * uid is an int and also serves as the GIF owner id through getGifOwnerId.
     */
    private int uid;
    private long updateTime;
    private Object userDesc;
    private Object userVoice;
    private Object voiceDura;
    private Object weight;
    private Object wxOpenid;
    private Object wxPubFansGender;
    private Object wxPubFansOpenid;
    private int withdrawStatus;
    /**
     * Boxed Boolean, so it has three states: true, false and null, the last holding until
     * setHasGifRight is called.
     */
    private Boolean hasGifRight;

    /**
     * Implements the GifSource URL hook by returning the avatar string unchanged, null included
     * when no avatar was set.
     */
    @Override
    public String getGifUrl() {
        return avatar;
    }

    /**
     * Renders uid as decimal text with String.valueOf: uid 1024 gives "1024", uid -5 gives "-5",
     * and an unset uid gives "0", so this never returns null.
     */
    public String getGifOwnerId() {
        return String.valueOf(uid);
    }

    /**
     * Returns the stored Boolean as is with no default, so it yields null when the flag was never
     * set; a caller that unboxes the result into a boolean would then throw NullPointerException,
     * so check for null first.
     */
    @Override
    public Boolean canUseGif() {
        return hasGifRight;
    }

    /**
     * Plain accessors follow from here: each getter returns its field unchanged and each setter
     * overwrites it with no check on range or null.
     */
    public int getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setWithdrawStatus(int withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }

    public Object getAccompanyType() {
        return accompanyType;
    }

    public void setAccompanyType(Object accompanyType) {
        this.accompanyType = accompanyType;
    }

    /**
     * Returns the double as stored; no rounding or formatting is applied here.
     */
    public double getAkira() {
        return akira;
    }

    public void setAkira(double akira) {
        this.akira = akira;
    }

    public Object getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(Object alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public Object getAlipayAccountName() {
        return alipayAccountName;
    }

    public void setAlipayAccountName(Object alipayAccountName) {
        this.alipayAccountName = alipayAccountName;
    }

    public Object getApp() {
        return app;
    }

    public void setApp(Object app) {
        this.app = app;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * getGifUrl returns this same string, so the two always read alike.
     */
    public String getAvatar() {
        return avatar;
    }

    /**
     * Setting the avatar also changes the GIF URL this object reports, since getGifUrl reads this
     * field.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Object getBirth() {
        return birth;
    }

    public void setBirth(Object birth) {
        this.birth = birth;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getCloakingPower() {
        return cloakingPower;
    }

    public void setCloakingPower(int cloakingPower) {
        this.cloakingPower = cloakingPower;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Returns the long unchanged; any conversion to a date or time is left to callers.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Object getDatingJoinState() {
        return datingJoinState;
    }

    public void setDatingJoinState(Object datingJoinState) {
        this.datingJoinState = datingJoinState;
    }

    public int getDefUser() {
        return defUser;
    }

    public void setDefUser(int defUser) {
        this.defUser = defUser;
    }

    public Object getDefaultTag() {
        return defaultTag;
    }

    public void setDefaultTag(Object defaultTag) {
        this.defaultTag = defaultTag;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getDrawFrequency() {
        return drawFrequency;
    }

    public void setDrawFrequency(int drawFrequency) {
        this.drawFrequency = drawFrequency;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public int getErbanNoLevel() {
        return erbanNoLevel;
    }

    public void setErbanNoLevel(int erbanNoLevel) {
        this.erbanNoLevel = erbanNoLevel;
    }

    public int getFansNum() {
        return fansNum;
    }

    /**
     * Counts are stored as given; nothing here rejects a negative value.
     */
    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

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

    public Object getFortune() {
        return fortune;
    }

    public void setFortune(Object fortune) {
        this.fortune = fortune;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * The is-prefix getter form matches the primitive boolean field it reads.
     */
    public boolean isHasPrettyErbanNo() {
        return hasPrettyErbanNo;
    }

    public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
        this.hasPrettyErbanNo = hasPrettyErbanNo;
    }

    public Object getHeight() {
        return height;
    }

    public void setHeight(Object height) {
        this.height = height;
    }

    public Object getIcon() {
        return icon;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public int getIgnoreLockMic() {
        return ignoreLockMic;
    }

    public void setIgnoreLockMic(int ignoreLockMic) {
        this.ignoreLockMic = ignoreLockMic;
    }

    public Object getImei() {
        return imei;
    }

    public void setImei(Object imei) {
        this.imei = imei;
    }

    public int getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(int inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * Returns an Object, not a boolean, so callers cannot test it directly in a condition; it may
     * be null.
     */
    public Object getIsProxy() {
        return isProxy;
    }

    public void setIsProxy(Object isProxy) {
        this.isProxy = isProxy;
    }

    public String getIspType() {
        return ispType;
    }

    public void setIspType(String ispType) {
        this.ispType = ispType;
    }

    public Object getLastLoginIp() {
        return lastLoginIp;
    }

    public void setLastLoginIp(Object lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public Object getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Object lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public Object getLiked() {
        return liked;
    }

    public void setLiked(Object liked) {
        this.liked = liked;
    }

    public Object getLinkedmeChannel() {
        return linkedmeChannel;
    }

    public void setLinkedmeChannel(Object linkedmeChannel) {
        this.linkedmeChannel = linkedmeChannel;
    }

    public int getMedalType() {
        return medalType;
    }

    public void setMedalType(int medalType) {
        this.medalType = medalType;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getNobleId() {
        return nobleId;
    }

    public void setNobleId(int nobleId) {
        this.nobleId = nobleId;
    }

    public Object getNobleName() {
        return nobleName;
    }

    public void setNobleName(Object nobleName) {
        this.nobleName = nobleName;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsversion() {
        return osversion;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getPreventNoTailing() {
        return preventNoTailing;
    }

    public void setPreventNoTailing(int preventNoTailing) {
        this.preventNoTailing = preventNoTailing;
    }

    public Object getRankNum() {
        return rankNum;
    }

    public void setRankNum(Object rankNum) {
        this.rankNum = rankNum;
    }

    public Object getRankTag() {
        return rankTag;
    }

    public void setRankTag(Object rankTag) {
        this.rankTag = rankTag;
    }

    public Object getRanking() {
        return ranking;
    }

    public void setRanking(Object ranking) {
        this.ranking = ranking;
    }

    public Object getRegion() {
        return region;
    }

    public void setRegion(Object region) {
        this.region = region;
    }

    public int getRoomPreventKick() {
        return roomPreventKick;
    }

    public void setRoomPreventKick(int roomPreventKick) {
        this.roomPreventKick = roomPreventKick;
    }

    public Object getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(Object roomUid) {
        this.roomUid = roomUid;
    }

    public Object getShareChannel() {
        return shareChannel;
    }

    public void setShareChannel(Object shareChannel) {
        this.shareChannel = shareChannel;
    }

    public Object getShareCode() {
        return shareCode;
    }

    public void setShareCode(Object shareCode) {
        this.shareCode = shareCode;
    }

    public Object getShareUid() {
        return shareUid;
    }

    public void setShareUid(Object shareUid) {
        this.shareUid = shareUid;
    }

    public Object getSignture() {
        return signture;
    }

    public void setSignture(Object signture) {
        this.signture = signture;
    }

    public Object getStar() {
        return star;
    }

    public void setStar(Object star) {
        this.star = star;
    }

    /**
     * Returns the raw int; getGifOwnerId gives the same value as text.
     */
    public int getUid() {
        return uid;
    }

    /**
     * Changing uid also changes the text getGifOwnerId reports.
     */
    public void setUid(int uid) {
        this.uid = uid;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(Object userDesc) {
        this.userDesc = userDesc;
    }

    public Object getUserVoice() {
        return userVoice;
    }

    public void setUserVoice(Object userVoice) {
        this.userVoice = userVoice;
    }

    /**
     * Held as Object, so no numeric type, unit or range is enforced for this value.
     */
    public Object getVoiceDura() {
        return voiceDura;
    }

    public void setVoiceDura(Object voiceDura) {
        this.voiceDura = voiceDura;
    }

    public Object getWeight() {
        return weight;
    }

    public void setWeight(Object weight) {
        this.weight = weight;
    }

    public Object getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(Object wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public Object getWxPubFansGender() {
        return wxPubFansGender;
    }

    public void setWxPubFansGender(Object wxPubFansGender) {
        this.wxPubFansGender = wxPubFansGender;
    }

    public Object getWxPubFansOpenid() {
        return wxPubFansOpenid;
    }

    public void setWxPubFansOpenid(Object wxPubFansOpenid) {
        this.wxPubFansOpenid = wxPubFansOpenid;
    }

    /**
     * Returns the same boxed value as canUseGif, null included, since both read hasGifRight.
     */
    public Boolean isHasGifRight() {
        return hasGifRight;
    }

    /**
     * Passing null here resets the flag to its unset state, after which canUseGif returns null
     * again.
     */
    public void setHasGifRight(Boolean hasGifRight) {
        this.hasGifRight = hasGifRight;
    }
}
