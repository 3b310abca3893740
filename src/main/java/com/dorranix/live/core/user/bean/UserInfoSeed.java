/*
 * Holds one user's profile and moves it between Android components as a Parcelable. writeToParcel
 * emits every field in a fixed order, and the long constructor's parameter list follows that same
 * order. Most fields are plain values with a getter and a setter. A few accessor names differ from
 * their field names; that affects only Java callers, because Gson fills the fields directly by
 * name. The class also serves as a GifSource built from uid, avatar and hasGifRight, and it turns
 * blackState into three yes-or-no checks.
 */
package com.dorranix.live.core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.dorranix.live.data.bean.CPInfoBeanReqRspSeed;
import com.dorranix.live.data.bean.UnionInfoDtoBeanRspSeed;
import java.io.Serializable;
import java.util.ArrayList;
import unnamed.GifSource;
import unnamed.TypedParcelCreator;

/**
 * A user's profile as the server sends it (Gson, fields of the same names) and as the user_info table keeps it (one column a field; the couple and union objects embedded with the prefixes couple_ and union_; photos, CP list and title ids in their own tables).
 */
public class UserInfoSeed implements Serializable, Parcelable, GifSource {

    /**
     * Android finds this field by the name CREATOR through reflection when it rebuilds the object
     * from a Parcel, so it must stay public, static and named exactly so.
     */
    public static final Parcelable.Creator<UserInfoSeed> CREATOR = new TypedParcelCreator(20);

    /**
     * Written first in the parcel, as a long. getGifOwnerId reads it on each call. It is 0 on an
     * object built with the no-argument constructor.
     */
    private long uid;
    /**
     * The second value in the parcel, also written as a long.
     */
    private long erbanNo;
    /**
     * In the parcel, booleans like this one are carried as ints: 1 for true and 0 for false.
     */
    private boolean colorName;
    private String nick;
    private String avatar;
    /**
     * Boxed, so it has three states: true, false, or null when the JSON has no value for it.
     * writeToParcel keeps null apart with a presence flag, and canUseGif hands null on to its
     * caller.
     */
    private Boolean hasGifRight;
    private int gender;
    /**
     * Birth is stored both as a long and as the text birthStr. Nothing in this class derives one
     * from the other, so setting one leaves the other as it was.
     */
    private long birth;
    private String birthStr;
    /**
     * The field is spelled as the JSON key, because Gson matches on field names. Renaming it would
     * leave the value unfilled after parsing.
     */
    private String signture;
    private String userVoice;
    /**
     * Kept next to the userVoice text, but the two are set separately and nothing here keeps them
     * in step.
     */
    private int voiceDura;
    /**
     * followNum, fansNum and fortune are longs and travel with writeLong. Changing a field's type
     * means changing its write call and whatever reads the parcel, both together.
     */
    private long followNum;
    private long fansNum;
    private long fortune;
    private int defUser;
    private String region;
    private String userDesc;
    private int experLevel;
    private int charmLevel;
    /**
     * The field names start with is, but the setters are setProxy and setProxy2 and the getters
     * are getIsProxy and getIsProxy2. Gson reads the fields, so only the field names have to match
     * the JSON keys.
     */
    private int isProxy;
    private int isProxy2;
    private String phone;
    private String carUrl;
    private String carName;
    private String headwearUrl;
    private String visitorData;
    private String followData;
    private long createTime;
    private long tol;
    /**
     * A long that stays 0 when the JSON lacks it or it was never set.
     */
    private long inRoomId;
    private int findNewUsers;
    private int countryCodeUptStatus;
    private boolean hasWx;
    private boolean hasQq;
    private boolean hasUpSeat;
    /**
     * A double, unlike the other counts here, and the only value that writeToParcel writes with
     * writeDouble.
     */
    private double goldNum;
    private int mcoinNum;
    private int loginType;
    private boolean avatarStatus;
    private int power;
    private String icon;
    private String countryCode;
    private String rankTag;
    private int ranking;
    private int rankNum;
    private int memberLevel;
    private int onlineStatus;
    private int medalType;
    private int erbanNoLevel;
    private String icPic;
    private String icFontColor;
    private String vggUrl;
    /**
     * A primitive int, unlike the boxed ids in DressUpBeanSeed, so a missing JSON value reads as 0
     * rather than null. The same holds for headwearId.
     */
    private int carId;
    private int headwearId;
    private int footprintNum;
    private int unionIdentity;
    private String cpVggUrl;
    private String cpHeadwearUrl;
    private int cpLevel;
    private String medalImgStr;
    private String showMedalImgStr;
    private int roomOpenStatus;
    private int talkStatus;
    private int followPower;
    private int roomPreventKick;
    private int preventNoTailing;
    private int preventRankGoProfileTag;
    private int ignoreLockMic;
    private int cloakingPower;
    private String signGiftPic;
    private String signGiftName;
    private int signGiftNum;
    private long recommendUid;
    private boolean needShowEnter;
    private int applyNum;
    private int isFirstCharge;
    private int roomGuide;
    private int giftGuide;
    private long weekExperFlow;
    private long weekCharmFlow;
    private long totalMedals;
    private String unionTag;
    private String unionLevel;
    private int unionRole;
    private int tagType;
    private String tagTxt;
    private String tagIconUrl;
    /**
     * The underscore name is kept to match the JSON key. Its accessors are isIs_mute and setMute.
     */
    private boolean is_mute;
    /**
     * The underscore name matches the JSON key, and its getter and setter keep the underscore as
     * well.
     */
    private int prevent_spy_tag;
    /**
     * Two setters, setBdType and setBdTypeValue, both assign this field.
     */
    private int bdType;
    /**
     * Read by isNoBlackState, isBlockedByMe and isBlockedMe. It starts at 0 and travels as a plain
     * int.
     */
    private int blackState;
    private int liveness;
    private String shareCode;
    private String inviteCode;
    /**
     * An int, even though its getter is named isCanUpdateCountry. The getter returns the raw
     * number, not a boolean.
     */
    private int canUpdateCountry;
    /**
     * Nested objects such as this one are parcelled through their own writeToParcel, after a 0 or
     * 1 presence flag. So a null value costs a single int in the parcel.
     */
    private CPInfoBeanReqRspSeed coupleDto;
    private UnionInfoDtoBeanRspSeed unionInfoDto;
    /**
     * Null and empty are kept apart in the parcel. Null is written as a lone 0, and an empty list
     * as 1 followed by a size of 0.
     */
    private ArrayList<UserPhotoSeed> privatePhoto;
    /**
     * Parcelled the same way as privatePhoto: a flag, a count, then each entry's own
     * writeToParcel.
     */
    private ArrayList<RoomUserCpInfo> cpList;
    /**
     * Plain strings, parcelled with writeStringList instead of the flag-and-count scheme that the
     * other two lists use.
     */
    private ArrayList<String> titleIds;

    public long getUid() {
        return uid;
    }

    /**
     * Also changes what getGifOwnerId returns, because that method reads uid on every call.
     */
    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public boolean isColorName() {
        return colorName;
    }

    public void setColorName(boolean colorName) {
        this.colorName = colorName;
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

    /**
     * Also changes getGifUrl, which returns this same field.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Boolean getHasGifRight() {
        return hasGifRight;
    }

    /** As a GifSource: the avatar is the picture, animated when hasGifRight is set. */
    @Override
    public Boolean canUseGif() {
        // This may return null. Unboxing the result straight into a boolean would throw
        // NullPointerException.
        return hasGifRight;
    }

    @Override
    public String getGifUrl() {
        return avatar;
    }

    /**
     * Passing null returns the field to its unset state, and canUseGif then returns null.
     */
    public void setHasGifRight(Boolean hasGifRight) {
        this.hasGifRight = hasGifRight;
    }

    /**
     * The owner id is uid as decimal text; for example, uid 10086 gives "10086". An unset uid
     * gives "0".
     */
    @Override
    public String getGifOwnerId() {
        return String.valueOf(uid);
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getBirth() {
        return birth;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public void setBirthStr(String birthStr) {
        this.birthStr = birthStr;
    }

    /**
     * Named after the field as it is spelled; there is no setSignature.
     */
    public void setSignture(String signture) {
        this.signture = signture;
    }

    public void setUserVoice(String userVoice) {
        this.userVoice = userVoice;
    }

    public int getVoiceDura() {
        return voiceDura;
    }

    public void setVoiceDura(int voiceDura) {
        this.voiceDura = voiceDura;
    }

    public long getFollowNum() {
        return followNum;
    }

    public void setFollowNum(long followNum) {
        this.followNum = followNum;
    }

    public long getFansNum() {
        return fansNum;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    public void setFortune(long fortune) {
        this.fortune = fortune;
    }

    public int getDefUser() {
        return defUser;
    }

    public void setDefUser(int defUser) {
        this.defUser = defUser;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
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

    /**
     * Writes isProxy. The matching getter is getIsProxy, further down.
     */
    public void setProxy(int isProxy) {
        this.isProxy = isProxy;
    }

    public int getIsProxy2() {
        return isProxy2;
    }

    /**
     * Writes isProxy2, which getIsProxy2 reads back.
     */
    public void setProxy2(int isProxy2) {
        this.isProxy2 = isProxy2;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCarUrl(String carUrl) {
        this.carUrl = carUrl;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getHeadwearUrl() {
        return headwearUrl;
    }

    public void setHeadwearUrl(String headwearUrl) {
        this.headwearUrl = headwearUrl;
    }

    public String getVisitorData() {
        return visitorData;
    }

    public void setVisitorData(String visitorData) {
        this.visitorData = visitorData;
    }

    public String getFollowData() {
        return followData;
    }

    public void setFollowData(String followData) {
        this.followData = followData;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setTol(long tol) {
        this.tol = tol;
    }

    public long getInRoomId() {
        return inRoomId;
    }

    public void setInRoomId(long inRoomId) {
        this.inRoomId = inRoomId;
    }

    public void setFindNewUsers(int findNewUsers) {
        this.findNewUsers = findNewUsers;
    }

    public void setCountryCodeUptStatus(int countryCodeUptStatus) {
        this.countryCodeUptStatus = countryCodeUptStatus;
    }

    public void setHasWx(boolean hasWx) {
        this.hasWx = hasWx;
    }

    public void setHasQq(boolean hasQq) {
        this.hasQq = hasQq;
    }

    public void setHasUpSeat(boolean hasUpSeat) {
        this.hasUpSeat = hasUpSeat;
    }

    public double getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(double goldNum) {
        this.goldNum = goldNum;
    }

    public void setMcoinNum(int mcoinNum) {
        this.mcoinNum = mcoinNum;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public boolean isAvatarStatus() {
        return avatarStatus;
    }

    public void setAvatarStatus(boolean avatarStatus) {
        this.avatarStatus = avatarStatus;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setRankTag(String rankTag) {
        this.rankTag = rankTag;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setRankNum(int rankNum) {
        this.rankNum = rankNum;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setMedalType(int medalType) {
        this.medalType = medalType;
    }

    public int getErbanNoLevel() {
        return erbanNoLevel;
    }

    public void setErbanNoLevel(int erbanNoLevel) {
        this.erbanNoLevel = erbanNoLevel;
    }

    public String getIcPic() {
        return icPic;
    }

    public void setIcPic(String icPic) {
        this.icPic = icPic;
    }

    public String getIcFontColor() {
        return icFontColor;
    }

    public void setIcFontColor(String icFontColor) {
        this.icFontColor = icFontColor;
    }

    public String getVggUrl() {
        return vggUrl;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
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

    public void setFootprintNum(int footprintNum) {
        this.footprintNum = footprintNum;
    }

    public void setUnionIdentity(int unionIdentity) {
        this.unionIdentity = unionIdentity;
    }

    public void setCpVggUrl(String cpVggUrl) {
        this.cpVggUrl = cpVggUrl;
    }

    public void setCpHeadwearUrl(String cpHeadwearUrl) {
        this.cpHeadwearUrl = cpHeadwearUrl;
    }

    public int getCpLevel() {
        return cpLevel;
    }

    public void setCpLevel(int cpLevel) {
        this.cpLevel = cpLevel;
    }

    public String getMedalImgStr() {
        return medalImgStr;
    }

    public void setMedalImgStr(String medalImgStr) {
        this.medalImgStr = medalImgStr;
    }

    public void setShowMedalImgStr(String showMedalImgStr) {
        this.showMedalImgStr = showMedalImgStr;
    }

    public void setRoomOpenStatus(int roomOpenStatus) {
        this.roomOpenStatus = roomOpenStatus;
    }

    public int getTalkStatus() {
        return talkStatus;
    }

    public void setTalkStatus(int talkStatus) {
        this.talkStatus = talkStatus;
    }

    public int getFollowPower() {
        return followPower;
    }

    public void setFollowPower(int followPower) {
        this.followPower = followPower;
    }

    public void setRoomPreventKick(int roomPreventKick) {
        this.roomPreventKick = roomPreventKick;
    }

    public void setPreventNoTailing(int preventNoTailing) {
        this.preventNoTailing = preventNoTailing;
    }

    public void setPreventRankGoProfileTag(int preventRankGoProfileTag) {
        this.preventRankGoProfileTag = preventRankGoProfileTag;
    }

    public void setIgnoreLockMic(int ignoreLockMic) {
        this.ignoreLockMic = ignoreLockMic;
    }

    public int getCloakingPower() {
        return cloakingPower;
    }

    public void setCloakingPower(int cloakingPower) {
        this.cloakingPower = cloakingPower;
    }

    public void setSignGiftPic(String signGiftPic) {
        this.signGiftPic = signGiftPic;
    }

    public void setSignGiftName(String signGiftName) {
        this.signGiftName = signGiftName;
    }

    public void setSignGiftNum(int signGiftNum) {
        this.signGiftNum = signGiftNum;
    }

    public void setRecommendUid(long recommendUid) {
        this.recommendUid = recommendUid;
    }

    public boolean isNeedShowEnter() {
        return needShowEnter;
    }

    public void setNeedShowEnter(boolean needShowEnter) {
        this.needShowEnter = needShowEnter;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public int getIsFirstCharge() {
        return isFirstCharge;
    }

    /**
     * Writes isFirstCharge, which getIsFirstCharge reads back.
     */
    public void setFirstCharge(int isFirstCharge) {
        this.isFirstCharge = isFirstCharge;
    }

    public void setRoomGuide(int roomGuide) {
        this.roomGuide = roomGuide;
    }

    public void setGiftGuide(int giftGuide) {
        this.giftGuide = giftGuide;
    }

    public void setWeekExperFlow(long weekExperFlow) {
        this.weekExperFlow = weekExperFlow;
    }

    public void setWeekCharmFlow(long weekCharmFlow) {
        this.weekCharmFlow = weekCharmFlow;
    }

    public long getTotalMedals() {
        return totalMedals;
    }

    public void setTotalMedals(long totalMedals) {
        this.totalMedals = totalMedals;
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

    public boolean isIs_mute() {
        return is_mute;
    }

    /**
     * Writes is_mute, which isIs_mute reads back.
     */
    public void setMute(boolean is_mute) {
        this.is_mute = is_mute;
    }

    public int getPrevent_spy_tag() {
        return prevent_spy_tag;
    }

    public void setPrevent_spy_tag(int prevent_spy_tag) {
        this.prevent_spy_tag = prevent_spy_tag;
    }

    public int getBdType() {
        return bdType;
    }

    public void setBdType(int bdType) {
        this.bdType = bdType;
    }

    /**
     * Does exactly what setBdType does: both assign bdType, so either name can be used.
     */
    public void setBdTypeValue(int bdType) {
        this.bdType = bdType;
    }

    public int getBlackState() {
        return blackState;
    }

    public void setBlackState(int blackState) {
        this.blackState = blackState;
    }

    // blackState: 0 neither side has blocked the other, 1 I have blocked this user, 2 this user has
    // blocked me.
    public boolean isNoBlackState() {
        // This is also true on a freshly built object, because an unset blackState is 0.
        return blackState == 0;
    }

    public boolean isBlockedByMe() {
        return blackState == 1;
    }

    /**
     * At most one of the three checks is true. A value outside 0 to 2 makes all three false.
     */
    public boolean isBlockedMe() {
        return blackState == 2;
    }

    public void setLiveness(int liveness) {
        this.liveness = liveness;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * Returns the stored int unchanged, so 0 and any non-zero value stay distinct.
     */
    public int isCanUpdateCountry() {
        return canUpdateCountry;
    }

    public void setCanUpdateCountry(int canUpdateCountry) {
        this.canUpdateCountry = canUpdateCountry;
    }

    public CPInfoBeanReqRspSeed getCoupleDto() {
        return coupleDto;
    }

    public void setCoupleDto(CPInfoBeanReqRspSeed coupleDto) {
        this.coupleDto = coupleDto;
    }

    public UnionInfoDtoBeanRspSeed getUnionInfoDto() {
        return unionInfoDto;
    }

    /**
     * Returns the same reference as getUnionInfoDto, so the two names give the same object.
     */
    public UnionInfoDtoBeanRspSeed getUnionInfoDtoBean() {
        return unionInfoDto;
    }

    public void setUnionInfoDto(UnionInfoDtoBeanRspSeed unionInfoDto) {
        this.unionInfoDto = unionInfoDto;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this object and
     * what the next writeToParcel sends. It may be null.
     */
    public ArrayList<UserPhotoSeed> getPrivatePhoto() {
        return privatePhoto;
    }

    /**
     * The same shared reference as getPrivatePhoto gives, and it may also be null.
     */
    public ArrayList<RoomUserCpInfo> getCpList() {
        return cpList;
    }

    /**
     * A shared reference that may be null; writeStringList accepts null here.
     */
    public ArrayList<String> getTitleIds() {
        return titleIds;
    }

    /**
     * Leaves every field at its Java default: 0, false or null. hasGifRight, the lists and the
     * nested objects start as null.
     */
    public UserInfoSeed() {
    }

    /**
     * The fields in the order they travel in a Parcel.
     */
    public UserInfoSeed(long uid, long erbanNo, boolean colorName, String nick, String avatar, Boolean hasGifRight, int gender, long birth, String birthStr, String signture, String userVoice, int voiceDura, long followNum, long fansNum, long fortune, int defUser, String region, String userDesc, ArrayList<UserPhotoSeed> privatePhoto, int experLevel, int charmLevel, int isProxy, int isProxy2, String phone, String carUrl, String carName, String headwearUrl, String visitorData, String followData, long createTime, long tol, long inRoomId, int findNewUsers, int countryCodeUptStatus, boolean hasWx, boolean hasQq, boolean hasUpSeat, double goldNum, int mcoinNum, int loginType, boolean avatarStatus, int power, String icon, String countryCode, String rankTag, int ranking, int rankNum, int memberLevel, int onlineStatus, int medalType, int erbanNoLevel, String icPic, String icFontColor, String vggUrl, int carId, int headwearId, int footprintNum, int unionIdentity, String cpVggUrl, String cpHeadwearUrl, int cpLevel, String medalImgStr, String showMedalImgStr, int roomOpenStatus, int talkStatus, int followPower, int roomPreventKick, int preventNoTailing, int preventRankGoProfileTag, int ignoreLockMic, int cloakingPower, String signGiftPic, String signGiftName, int signGiftNum, long recommendUid, boolean needShowEnter, int applyNum, int isFirstCharge, int roomGuide, int giftGuide, long weekExperFlow, long weekCharmFlow, long totalMedals, String unionTag, String unionLevel, int unionRole, int tagType, String tagTxt, String tagIconUrl, boolean is_mute, int prevent_spy_tag, int bdType, int blackState, ArrayList<RoomUserCpInfo> cpList, ArrayList<String> titleIds, CPInfoBeanReqRspSeed coupleDto, UnionInfoDtoBeanRspSeed unionInfoDto, int liveness, String shareCode, String inviteCode, int canUpdateCountry) {
        // Each argument is stored as given. Lists and nested objects are kept by reference, not
        // copied.
        this.uid = uid;
        this.erbanNo = erbanNo;
        this.colorName = colorName;
        this.nick = nick;
        this.avatar = avatar;
        this.hasGifRight = hasGifRight;
        this.gender = gender;
        this.birth = birth;
        this.birthStr = birthStr;
        this.signture = signture;
        this.userVoice = userVoice;
        this.voiceDura = voiceDura;
        this.followNum = followNum;
        this.fansNum = fansNum;
        this.fortune = fortune;
        this.defUser = defUser;
        this.region = region;
        this.userDesc = userDesc;
        // privatePhoto sits here, between userDesc and experLevel, the same place it has in
        // writeToParcel, not next to the other lists.
        this.privatePhoto = privatePhoto;
        this.experLevel = experLevel;
        this.charmLevel = charmLevel;
        this.isProxy = isProxy;
        this.isProxy2 = isProxy2;
        this.phone = phone;
        this.carUrl = carUrl;
        this.carName = carName;
        this.headwearUrl = headwearUrl;
        this.visitorData = visitorData;
        this.followData = followData;
        this.createTime = createTime;
        this.tol = tol;
        this.inRoomId = inRoomId;
        this.findNewUsers = findNewUsers;
        this.countryCodeUptStatus = countryCodeUptStatus;
        this.hasWx = hasWx;
        this.hasQq = hasQq;
        this.hasUpSeat = hasUpSeat;
        this.goldNum = goldNum;
        this.mcoinNum = mcoinNum;
        this.loginType = loginType;
        this.avatarStatus = avatarStatus;
        this.power = power;
        this.icon = icon;
        this.countryCode = countryCode;
        this.rankTag = rankTag;
        this.ranking = ranking;
        this.rankNum = rankNum;
        this.memberLevel = memberLevel;
        this.onlineStatus = onlineStatus;
        this.medalType = medalType;
        this.erbanNoLevel = erbanNoLevel;
        this.icPic = icPic;
        this.icFontColor = icFontColor;
        this.vggUrl = vggUrl;
        this.carId = carId;
        this.headwearId = headwearId;
        this.footprintNum = footprintNum;
        this.unionIdentity = unionIdentity;
        this.cpVggUrl = cpVggUrl;
        this.cpHeadwearUrl = cpHeadwearUrl;
        this.cpLevel = cpLevel;
        this.medalImgStr = medalImgStr;
        this.showMedalImgStr = showMedalImgStr;
        this.roomOpenStatus = roomOpenStatus;
        this.talkStatus = talkStatus;
        this.followPower = followPower;
        this.roomPreventKick = roomPreventKick;
        this.preventNoTailing = preventNoTailing;
        this.preventRankGoProfileTag = preventRankGoProfileTag;
        this.ignoreLockMic = ignoreLockMic;
        this.cloakingPower = cloakingPower;
        this.signGiftPic = signGiftPic;
        this.signGiftName = signGiftName;
        this.signGiftNum = signGiftNum;
        this.recommendUid = recommendUid;
        this.needShowEnter = needShowEnter;
        this.applyNum = applyNum;
        this.isFirstCharge = isFirstCharge;
        this.roomGuide = roomGuide;
        this.giftGuide = giftGuide;
        this.weekExperFlow = weekExperFlow;
        this.weekCharmFlow = weekCharmFlow;
        this.totalMedals = totalMedals;
        this.unionTag = unionTag;
        this.unionLevel = unionLevel;
        this.unionRole = unionRole;
        this.tagType = tagType;
        this.tagTxt = tagTxt;
        this.tagIconUrl = tagIconUrl;
        this.is_mute = is_mute;
        this.prevent_spy_tag = prevent_spy_tag;
        this.bdType = bdType;
        this.blackState = blackState;
        // cpList, titleIds, coupleDto and unionInfoDto come after blackState, in the same order
        // they are parcelled.
        this.cpList = cpList;
        this.titleIds = titleIds;
        this.coupleDto = coupleDto;
        this.unionInfoDto = unionInfoDto;
        this.liveness = liveness;
        this.shareCode = shareCode;
        this.inviteCode = inviteCode;
        this.canUpdateCountry = canUpdateCountry;
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special contents such as file descriptors are reported for this object.
        return 0;
    }

    /**
     * Written in the order CREATOR reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written with one call and no version marker. Inserting a call anywhere
        // shifts every later value for the reader, so a new field has to go in the same place on
        // both sides.
        dest.writeLong(uid);
        dest.writeLong(erbanNo);
        // Booleans become ints: true is written as 1 and false as 0.
        dest.writeInt(colorName ? 1 : 0);
        dest.writeString(nick);
        dest.writeString(avatar);
        // The null check has to come before unboxing. Null writes a single 0, true writes 1 then
        // 1, and false writes 1 then 0. A reader must take the first int as a presence flag before
        // it reads any value.
        if (hasGifRight == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(hasGifRight ? 1 : 0);
        }
        dest.writeInt(gender);
        dest.writeLong(birth);
        dest.writeString(birthStr);
        dest.writeString(signture);
        dest.writeString(userVoice);
        dest.writeInt(voiceDura);
        dest.writeLong(followNum);
        dest.writeLong(fansNum);
        dest.writeLong(fortune);
        dest.writeInt(defUser);
        dest.writeString(region);
        dest.writeString(userDesc);
        // Written as a flag, then a count, then each photo's own fields inline. Example: two
        // photos give 1, 2, the first photo's values, then the second's. Each element must be
        // non-null, because its writeToParcel is called directly.
        if (privatePhoto == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(privatePhoto.size());
            for (UserPhotoSeed item : privatePhoto) {
                item.writeToParcel(dest, flags);
            }
        }
        dest.writeInt(experLevel);
        dest.writeInt(charmLevel);
        dest.writeInt(isProxy);
        dest.writeInt(isProxy2);
        dest.writeString(phone);
        dest.writeString(carUrl);
        dest.writeString(carName);
        dest.writeString(headwearUrl);
        dest.writeString(visitorData);
        dest.writeString(followData);
        dest.writeLong(createTime);
        dest.writeLong(tol);
        dest.writeLong(inRoomId);
        dest.writeInt(findNewUsers);
        dest.writeInt(countryCodeUptStatus);
        dest.writeInt(hasWx ? 1 : 0);
        dest.writeInt(hasQq ? 1 : 0);
        dest.writeInt(hasUpSeat ? 1 : 0);
        // The only writeDouble in the sequence; the reader needs readDouble at this spot.
        dest.writeDouble(goldNum);
        dest.writeInt(mcoinNum);
        dest.writeInt(loginType);
        dest.writeInt(avatarStatus ? 1 : 0);
        dest.writeInt(power);
        dest.writeString(icon);
        dest.writeString(countryCode);
        dest.writeString(rankTag);
        dest.writeInt(ranking);
        dest.writeInt(rankNum);
        dest.writeInt(memberLevel);
        dest.writeInt(onlineStatus);
        dest.writeInt(medalType);
        dest.writeInt(erbanNoLevel);
        dest.writeString(icPic);
        dest.writeString(icFontColor);
        dest.writeString(vggUrl);
        dest.writeInt(carId);
        dest.writeInt(headwearId);
        dest.writeInt(footprintNum);
        dest.writeInt(unionIdentity);
        dest.writeString(cpVggUrl);
        dest.writeString(cpHeadwearUrl);
        dest.writeInt(cpLevel);
        dest.writeString(medalImgStr);
        dest.writeString(showMedalImgStr);
        dest.writeInt(roomOpenStatus);
        dest.writeInt(talkStatus);
        dest.writeInt(followPower);
        dest.writeInt(roomPreventKick);
        dest.writeInt(preventNoTailing);
        dest.writeInt(preventRankGoProfileTag);
        dest.writeInt(ignoreLockMic);
        dest.writeInt(cloakingPower);
        dest.writeString(signGiftPic);
        dest.writeString(signGiftName);
        dest.writeInt(signGiftNum);
        dest.writeLong(recommendUid);
        dest.writeInt(needShowEnter ? 1 : 0);
        dest.writeInt(applyNum);
        dest.writeInt(isFirstCharge);
        dest.writeInt(roomGuide);
        dest.writeInt(giftGuide);
        dest.writeLong(weekExperFlow);
        dest.writeLong(weekCharmFlow);
        dest.writeLong(totalMedals);
        dest.writeString(unionTag);
        dest.writeString(unionLevel);
        dest.writeInt(unionRole);
        dest.writeInt(tagType);
        dest.writeString(tagTxt);
        dest.writeString(tagIconUrl);
        dest.writeInt(is_mute ? 1 : 0);
        dest.writeInt(prevent_spy_tag);
        dest.writeInt(bdType);
        dest.writeInt(blackState);
        // The same flag, count and inline-item layout as privatePhoto, and the same rule that
        // every element must be non-null.
        if (cpList == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(cpList.size());
            for (RoomUserCpInfo item : cpList) {
                item.writeToParcel(dest, flags);
            }
        }
        // No presence flag or count is written first. writeStringList records the list's length,
        // including the null case, and then each string.
        dest.writeStringList(titleIds);
        // A flag of 1 is followed by the nested object's own fields; a flag of 0 stands for null
        // with nothing after it.
        if (coupleDto == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            coupleDto.writeToParcel(dest, flags);
        }
        // The same flag-then-body layout as coupleDto.
        if (unionInfoDto == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            unionInfoDto.writeToParcel(dest, flags);
        }
        // liveness, shareCode, inviteCode and canUpdateCountry are the last four values, in the
        // same order as the constructor's last four parameters.
        dest.writeInt(liveness);
        dest.writeString(shareCode);
        dest.writeString(inviteCode);
        dest.writeInt(canUpdateCountry);
    }

    public String getBirthStr() {
        return birthStr;
    }

    public String getSignture() {
        return signture;
    }

    public String getUserVoice() {
        return userVoice;
    }

    public long getFortune() {
        return fortune;
    }

    public String getRegion() {
        return region;
    }

    /**
     * The getter for the field that setProxy writes.
     */
    public int getIsProxy() {
        return isProxy;
    }

    public String getCarUrl() {
        return carUrl;
    }

    public String getCarName() {
        return carName;
    }

    public long getTol() {
        return tol;
    }

    public int getFindNewUsers() {
        return findNewUsers;
    }

    public int getCountryCodeUptStatus() {
        return countryCodeUptStatus;
    }

    /**
     * Named isHasWx because the field itself is hasWx; isHasQq and isHasUpSeat follow the same
     * pattern.
     */
    public boolean isHasWx() {
        return hasWx;
    }

    public boolean isHasQq() {
        return hasQq;
    }

    public boolean isHasUpSeat() {
        return hasUpSeat;
    }

    public int getMcoinNum() {
        return mcoinNum;
    }

    public int getLoginType() {
        return loginType;
    }

    public int getPower() {
        return power;
    }

    public String getRankTag() {
        return rankTag;
    }

    public int getRanking() {
        return ranking;
    }

    public int getRankNum() {
        return rankNum;
    }

    public int getMedalType() {
        return medalType;
    }

    public int getFootprintNum() {
        return footprintNum;
    }

    public int getUnionIdentity() {
        return unionIdentity;
    }

    public String getCpVggUrl() {
        return cpVggUrl;
    }

    public String getCpHeadwearUrl() {
        return cpHeadwearUrl;
    }

    public String getShowMedalImgStr() {
        return showMedalImgStr;
    }

    public int getRoomOpenStatus() {
        return roomOpenStatus;
    }

    public int getRoomPreventKick() {
        return roomPreventKick;
    }

    public int getPreventNoTailing() {
        return preventNoTailing;
    }

    public int getPreventRankGoProfileTag() {
        return preventRankGoProfileTag;
    }

    public int getIgnoreLockMic() {
        return ignoreLockMic;
    }

    public String getSignGiftPic() {
        return signGiftPic;
    }

    public String getSignGiftName() {
        return signGiftName;
    }

    public int getSignGiftNum() {
        return signGiftNum;
    }

    public long getRecommendUid() {
        return recommendUid;
    }

    public int getRoomGuide() {
        return roomGuide;
    }

    public int getGiftGuide() {
        return giftGuide;
    }

    public long getWeekExperFlow() {
        return weekExperFlow;
    }

    public long getWeekCharmFlow() {
        return weekCharmFlow;
    }

    public int getLiveness() {
        return liveness;
    }

    /**
     * Replaces the list reference. Passing null makes writeToParcel send just the single 0 flag
     * for photos.
     */
    public void setPrivatePhoto(ArrayList<UserPhotoSeed> privatePhoto) {
        this.privatePhoto = privatePhoto;
    }

    /**
     * Replaces the list reference; null is parcelled as a lone 0.
     */
    public void setCpList(ArrayList<RoomUserCpInfo> cpList) {
        this.cpList = cpList;
    }

    /**
     * Replaces the list reference. writeStringList then handles null or the new contents.
     */
    public void setTitleIds(ArrayList<String> titleIds) {
        this.titleIds = titleIds;
    }
}
