/*
 * Holds one family's detail payload as a mutable, serializable bean: an apply status, a
 * GuildLoyalty object, three lists of nested records and two single nested records. Every accessor
 * reads or writes its field directly, with no checks, copies or defaults. Unset references stay
 * null, unset numbers stay 0 and unset primitive booleans stay false. The nested classes are
 * static, so their instances hold no reference to an enclosing FamilyDetailsInfoSeed and can be
 * built and serialized on their own. UnionMemberDtoDTO, OnlineListDTO and RoomFamilyRankVosDTO
 * implement GifSource by returning the avatar as the GIF URL and the boxed hasGifRight flag as the
 * GIF permission, and each turns one numeric id into text for getGifOwnerId.
 */
package com.dorranix.live.core.room.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.GifSource;

/**
 * Java serialization of this bean also serializes every non-null nested object and list element,
 * so GuildLoyalty and each nested DTO type must itself be Serializable for writeObject to succeed.
 */
public class FamilyDetailsInfoSeed implements Serializable {

    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from an explicit 0;
     * this class gives no meaning to any code.
     */
    private int applyStatus;
    /**
     * Null until setGuildLoyalty stores a reference; the getter hands back that same object, not a
     * copy.
     */
    private GuildLoyalty guildLoyalty;
    /**
     * The list reference is kept exactly as set, so a caller that adds or removes elements through
     * getOnlineList changes this bean's contents too.
     */
    private List<OnlineListDTO> onlineList;
    /**
     * Room entries for the family; null rather than empty when never set, so callers iterating it
     * must check for null first.
     */
    private List<RoomFamilyListVosDTO> roomFamilyListVos;
    /**
     * Rank entries in whatever order the setter's list had; nothing here sorts them or removes
     * duplicate uids.
     */
    private List<RoomFamilyRankVosDTO> roomFamilyRankVos;
    /**
     * Single union record; null when absent, independent of unionMemberDto, which may be set while
     * this stays null.
     */
    private UnionInfoDtoDTO unionInfoDto;
    /**
     * Single member record, separate from unionInfoDto; the two are not cross-checked, so its
     * unionId need not match unionInfoDto's id.
     */
    private UnionMemberDtoDTO unionMemberDto;

    public int getApplyStatus() {
        return applyStatus;
    }

    public GuildLoyalty getGuildLoyalty() {
        return guildLoyalty;
    }

    public List<OnlineListDTO> getOnlineList() {
        return onlineList;
    }

    public List<RoomFamilyListVosDTO> getRoomFamilyListVos() {
        return roomFamilyListVos;
    }

    public List<RoomFamilyRankVosDTO> getRoomFamilyRankVos() {
        return roomFamilyRankVos;
    }

    public UnionInfoDtoDTO getUnionInfoDto() {
        return unionInfoDto;
    }

    public UnionMemberDtoDTO getUnionMemberDto() {
        return unionMemberDto;
    }

    /**
     * Accepts any int, negative values included, with no range check.
     */
    public void setApplyStatus(int mApplyStatus) {
        this.applyStatus = mApplyStatus;
    }

    public void setGuildLoyalty(GuildLoyalty guildLoyalty) {
        this.guildLoyalty = guildLoyalty;
    }

    /**
     * Stores the caller's list itself; passing null clears the field, and getOnlineList then
     * returns null rather than an empty list.
     */
    public void setOnlineList(List<OnlineListDTO> onlineList) {
        this.onlineList = onlineList;
    }

    public void setRoomFamilyListVos(List<RoomFamilyListVosDTO> roomFamilyListVos) {
        this.roomFamilyListVos = roomFamilyListVos;
    }

    public void setRoomFamilyRankVos(List<RoomFamilyRankVosDTO> roomFamilyRankVos) {
        this.roomFamilyRankVos = roomFamilyRankVos;
    }

    public void setUnionInfoDto(UnionInfoDtoDTO unionInfoDto) {
        this.unionInfoDto = unionInfoDto;
    }

    public void setUnionMemberDto(UnionMemberDtoDTO unionMemberDto) {
        this.unionMemberDto = unionMemberDto;
    }

    /**
     * Flat record whose fields describe a union: id, number, name, image, a count, several status
     * codes and create/update audit fields. Every numeric field is a primitive, so missing values
     * read as 0; strings read as null. It does not implement GifSource.
     */
    public static class UnionInfoDtoDTO implements Serializable {

        private String countryCode;
        private String createName;
        private int createOperator;
        /**
         * Stored as a long with no unit conversion; whatever epoch unit the producer uses passes
         * through unchanged, as with updateTime.
         */
        private long createTime;
        private int createType;
        private int id;
        private int unionAssessmentStatus;
        /**
         * An int here, while OnlineListDTO keeps erbanNo as a long, so values above 2147483647 fit
         * there but not here.
         */
        private int unionErbanNo;
        private String unionImage;
        private String unionName;
        private int unionNum;
        /**
         * unionStatus and unionStatusNew are two independent codes; neither is derived from the
         * other, and setting one leaves the other as it was.
         */
        private int unionStatus;
        private int unionStatusNew;
        private String updateName;
        private int updateOperator;
        private long updateTime;

        public String getCountryCode() {
            return countryCode;
        }

        public String getCreateName() {
            return createName;
        }

        public int getCreateOperator() {
            return createOperator;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getCreateType() {
            return createType;
        }

        public int getId() {
            return id;
        }

        public int getUnionAssessmentStatus() {
            return unionAssessmentStatus;
        }

        public int getUnionErbanNo() {
            return unionErbanNo;
        }

        public String getUnionImage() {
            return unionImage;
        }

        public String getUnionName() {
            return unionName;
        }

        public int getUnionNum() {
            return unionNum;
        }

        public int getUnionStatus() {
            return unionStatus;
        }

        public int getUnionStatusNew() {
            return unionStatusNew;
        }

        public String getUpdateName() {
            return updateName;
        }

        public int getUpdateOperator() {
            return updateOperator;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setCreateOperator(int createOperator) {
            this.createOperator = createOperator;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateType(int createType) {
            this.createType = createType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUnionAssessmentStatus(int unionAssessmentStatus) {
            this.unionAssessmentStatus = unionAssessmentStatus;
        }

        public void setUnionErbanNo(int unionErbanNo) {
            this.unionErbanNo = unionErbanNo;
        }

        public void setUnionImage(String unionImage) {
            this.unionImage = unionImage;
        }

        public void setUnionName(String unionName) {
            this.unionName = unionName;
        }

        public void setUnionNum(int unionNum) {
            this.unionNum = unionNum;
        }

        public void setUnionStatus(int unionStatus) {
            this.unionStatus = unionStatus;
        }

        public void setUnionStatusNew(int unionStatusNew) {
            this.unionStatusNew = unionStatusNew;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public void setUpdateOperator(int updateOperator) {
            this.updateOperator = updateOperator;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * One member's record within a union: profile, levels, union role, audit fields and display
     * flags. getGifOwnerId reads unionUid, not id or erbanNo, so those three must not be treated
     * as interchangeable.
     */
    public static class UnionMemberDtoDTO implements Serializable, GifSource {

        private String avatar;
        private int charmLevel;
        private String countryCode;
        private String createName;
        private int createOperator;
        private long createTime;
        /**
         * An int here but a long in OnlineListDTO; copying a value from there to here narrows it
         * and can lose digits above 2147483647.
         */
        private int erbanNo;
        private int gender;
        private String icFontColor;
        private String icPic;
        /**
         * Separate from unionUid; only unionUid feeds getGifOwnerId.
         */
        private int id;
        private String nick;
        private int unionId;
        private String unionName;
        private int unionRole;
        private int unionUid;
        private String updateName;
        private int updateOperator;
        private long updateTime;
        private int erbanNoLevel;
        private int memberLevel;
        private int exLevel;
        /**
         * Primitive flag, so an absent value reads as false, unlike hasGifRight below.
         */
        private boolean colorName;
        /**
         * Boxed Boolean with three states: true, false, and null when never set; canUseGif passes
         * it through unchanged.
         */
        private Boolean hasGifRight;
        private String medalImgStr;

        public String getAvatar() {
            return avatar;
        }

        public int getCharmLevel() {
            return charmLevel;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCreateName() {
            return createName;
        }

        public int getCreateOperator() {
            return createOperator;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getErbanNo() {
            return erbanNo;
        }

        public int getGender() {
            return gender;
        }

        public String getIcFontColor() {
            return icFontColor;
        }

        public String getIcPic() {
            return icPic;
        }

        public int getId() {
            return id;
        }

        public String getNick() {
            return nick;
        }

        public int getUnionId() {
            return unionId;
        }

        public String getUnionName() {
            return unionName;
        }

        public int getUnionRole() {
            return unionRole;
        }

        public int getUnionUid() {
            return unionUid;
        }

        public String getUpdateName() {
            return updateName;
        }

        public int getUpdateOperator() {
            return updateOperator;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getErbanNoLevel() {
            return erbanNoLevel;
        }

        public void setErbanNoLevel(int erbanNoLevel) {
            this.erbanNoLevel = erbanNoLevel;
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

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setCreateOperator(int createOperator) {
            this.createOperator = createOperator;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setErbanNo(int erbanNo) {
            this.erbanNo = erbanNo;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setIcFontColor(String icFontColor) {
            this.icFontColor = icFontColor;
        }

        public void setIcPic(String icPic) {
            this.icPic = icPic;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setUnionId(int unionId) {
            this.unionId = unionId;
        }

        public void setUnionName(String unionName) {
            this.unionName = unionName;
        }

        public void setUnionRole(int unionRole) {
            this.unionRole = unionRole;
        }

        public void setUnionUid(int unionUid) {
            this.unionUid = unionUid;
        }

        public void setUpdateName(String updateName) {
            this.updateName = updateName;
        }

        public void setUpdateOperator(int updateOperator) {
            this.updateOperator = updateOperator;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        @Override
        public String getGifUrl() {
            // No separate GIF field exists, so whatever setAvatar stores is also what getGifUrl
            // returns.
            return getAvatar();
        }

        /**
         * Renders unionUid as decimal text; 52031 becomes "52031", and an unset value gives "0".
         */
        public String getGifOwnerId() {
            return String.valueOf(getUnionUid());
        }

        @Override
        public Boolean canUseGif() {
            // Returns the boxed flag itself; unboxing it into a boolean throws
            // NullPointerException when hasGifRight was never set.
            return isHasGifRight();
        }

        public Boolean isHasGifRight() {
            return hasGifRight;
        }

        public void setHasGifRight(Boolean hasGifRight) {
            this.hasGifRight = hasGifRight;
        }

        public String getMedalImgStr() {
            return medalImgStr;
        }

        public void setMedalImgStr(String medalImgStr) {
            this.medalImgStr = medalImgStr;
        }
    }

    /**
     * One entry of the online list: profile, levels, an online status code and two user ids.
     * Unlike UnionMemberDtoDTO, erbanNo, uid and inRoomUid are longs, and it carries no
     * medalImgStr.
     */
    public static class OnlineListDTO implements Serializable, GifSource {
        private String avatar;
        private int charmLevel;
        private String countryCode;
        private long erbanNo;
        private int erbanNoLevel;
        private int exLevel;
        private int gender;
        /**
         * Kept apart from uid; neither is derived from the other here, and getGifOwnerId uses uid
         * only.
         */
        private long inRoomUid;
        private int memberLevel;
        private String nick;
        /**
         * Int code with 0 as the unset value; no codes are interpreted in this class.
         */
        private int onlineStatus;
        private long uid;
        private boolean colorName;
        /**
         * Null until set, so canUseGif can return null for this entry.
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

        public long getErbanNo() {
            return erbanNo;
        }

        public int getErbanNoLevel() {
            return erbanNoLevel;
        }

        public int getExLevel() {
            return exLevel;
        }

        public int getGender() {
            return gender;
        }

        public long getInRoomUid() {
            return inRoomUid;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public String getNick() {
            return nick;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public long getUid() {
            return uid;
        }

        public boolean isColorName() {
            return colorName;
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

        public void setErbanNo(long erbanNo) {
            this.erbanNo = erbanNo;
        }

        public void setErbanNoLevel(int erbanNoLevel) {
            this.erbanNoLevel = erbanNoLevel;
        }

        public void setExLevel(int exLevel) {
            this.exLevel = exLevel;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setInRoomUid(long inRoomUid) {
            this.inRoomUid = inRoomUid;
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

        public void setUid(long uid) {
            this.uid = uid;
        }

        @Override
        public String getGifUrl() {
            return getAvatar();
        }

        public String getGifOwnerId() {
            // String.valueOf(long) keeps full width; uid 9000000000 yields "9000000000", which the
            // int-based ids in the sibling classes could not hold.
            return String.valueOf(getUid());
        }

        @Override
        public Boolean canUseGif() {
            // Unboxing the result throws NullPointerException when hasGifRight is null.
            return isHasGifRight();
        }

        public Boolean isHasGifRight() {
            return hasGifRight;
        }

        public void setHasGifRight(Boolean hasGifRight) {
            this.hasGifRight = hasGifRight;
        }
    }

    /**
     * One room of the family's room list: owner profile, room id, notice, tag, title, online
     * count, a ranking and several feature flags. It does not implement GifSource and has no
     * hasGifRight field.
     */
    public static class RoomFamilyListVosDTO implements Serializable {

        private String avatar;
        private int boxLevel;
        /**
         * A String here while every other class in this file keeps charmLevel as an int, so moving
         * a value between them needs an explicit parse or format.
         */
        private String charmLevel;
        private String countryCode;
        private int defUser;
        /**
         * Named erban rather than erbanNo, with accessors getErban and setErban.
         */
        private int erban;
        private int gender;
        private String medalImgStr;
        private String nick;
        private int onlineNum;
        private int roomId;
        private String roomNotice;
        private String roomTag;
        /**
         * showStatus is a String, unlike the int status codes in the other classes, and is kept as
         * given.
         */
        private String showStatus;
        private String title;
        private int uid;
        private int turnplateStatus;
        /**
         * pk, treasureCharge and ludo are primitive booleans, so absent values read as false;
         * their getters use the is prefix: isPk, isTreasureCharge, isLudo.
         */
        private boolean pk;
        private String rankTag;
        private boolean treasureCharge;
        private boolean ludo;
        /**
         * Stored as given; this class neither sorts roomFamilyListVos by it nor rejects duplicate
         * values.
         */
        private int ranking;

        public String getAvatar() {
            return avatar;
        }

        public int getBoxLevel() {
            return boxLevel;
        }

        public String getCharmLevel() {
            return charmLevel;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public int getDefUser() {
            return defUser;
        }

        public int getErban() {
            return erban;
        }

        public int getGender() {
            return gender;
        }

        public String getMedalImgStr() {
            return medalImgStr;
        }

        public String getNick() {
            return nick;
        }

        public int getOnlineNum() {
            return onlineNum;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getRoomNotice() {
            return roomNotice;
        }

        public String getRoomTag() {
            return roomTag;
        }

        public String getShowStatus() {
            return showStatus;
        }

        public String getTitle() {
            return title;
        }

        public int getUid() {
            return uid;
        }

        public int getTurnplateStatus() {
            return turnplateStatus;
        }

        public boolean isPk() {
            return pk;
        }

        public String getRankTag() {
            return rankTag;
        }

        public boolean isTreasureCharge() {
            return treasureCharge;
        }

        public int getRanking() {
            return ranking;
        }

        public boolean isLudo() {
            return ludo;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBoxLevel(int boxLevel) {
            this.boxLevel = boxLevel;
        }

        public void setCharmLevel(String charmLevel) {
            this.charmLevel = charmLevel;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setDefUser(int defUser) {
            this.defUser = defUser;
        }

        public void setErban(int erban) {
            this.erban = erban;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setLudo(boolean ludo) {
            this.ludo = ludo;
        }

        public void setMedalImgStr(String medalImgStr) {
            this.medalImgStr = medalImgStr;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setOnlineNum(int onlineNum) {
            this.onlineNum = onlineNum;
        }

        public void setPk(boolean pk) {
            this.pk = pk;
        }

        public void setRankTag(String rankTag) {
            this.rankTag = rankTag;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRoomNotice(String roomNotice) {
            this.roomNotice = roomNotice;
        }

        public void setRoomTag(String roomTag) {
            this.roomTag = roomTag;
        }

        public void setShowStatus(String showStatus) {
            this.showStatus = showStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTreasureCharge(boolean treasureCharge) {
            this.treasureCharge = treasureCharge;
        }

        public void setTurnplateStatus(int turnplateStatus) {
            this.turnplateStatus = turnplateStatus;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }

    // 家族总榜
    public static class RoomFamilyRankVosDTO implements Serializable, GifSource {

        /**
         * Unlike RoomFamilyListVosDTO, charmLevel here is an int.
         */
        private String avatar;
        private int charmLevel;
        private String countryCode;
        private String nick;
        /**
         * A long, so totals past 2147483647 fit; unlike FamilyRankingInfoSeed this record has no
         * rank field, so its list position is the only order it carries.
         */
        private long totalNum;
        private int uid;
        /**
         * Free-form string kept as given; nothing here checks it against a set of values.
         */
        private String type;
        private int memberLevel;
        private int exLevel;
        private boolean colorName;
        /**
         * Null until set; canUseGif returns it unchanged.
         */
        private Boolean hasGifRight;
        private String medalImgStr;

        public String getAvatar() {
            return avatar;
        }

        public int getCharmLevel() {
            return charmLevel;
        }

        public String getCountryCode() {
            return countryCode;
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

        @Override
        public String getGifUrl() {
            // Avatar doubles as the GIF URL, as in the other member records.
            return getAvatar();
        }

        public String getGifOwnerId() {
            // Turns the int uid into text; 4096 becomes "4096", and an unset uid gives "0".
            return String.valueOf(getUid());
        }

        @Override
        public Boolean canUseGif() {
            // Unboxing the result throws NullPointerException when hasGifRight is null.
            return isHasGifRight();
        }

        public Boolean isHasGifRight() {
            return hasGifRight;
        }

        public void setHasGifRight(Boolean hasGifRight) {
            this.hasGifRight = hasGifRight;
        }

        public String getMedalImgStr() {
            return medalImgStr;
        }

        public void setMedalImgStr(String medalImgStr) {
            this.medalImgStr = medalImgStr;
        }
    }
}
