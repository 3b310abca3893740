/*
 * Holds the state of one room as a mutable data object that Android can pass around as a Parcel,
 * and also serves as a GifSource. writeToParcel writes the fields in one fixed sequence, and the
 * RoomInfo(Parcel) constructor reads them back in that same sequence, so the two must stay in
 * step. Some fields, including hideFace, unionInfoDto, nowLevel, nextLevel, latestCharm,
 * showMicCharm and the six managerPerm values, are not in that sequence and come back as null or
 * zero after a round trip. The rest is plain getters and setters plus a few derived checks such as
 * hasRoomPassword, isRoomCollected and getAllTags.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dorranix.live.core.bean.RoomCharmInfoSeed;
import com.dorranix.live.core.room.bean.RoomInfoSeed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements Parcelable through writeToParcel, describeContents and CREATOR, and GifSource through
 * canUseGif and getGifUrl, where getGifUrl reuses the avatar field rather than a field of its own.
 */
public class RoomInfo implements Parcelable, GifSource {

    private int giftCardSwitch;
    private long uid;
    private int officeUser;
    private long roomId;
    /**
     * title and charmOpen are public and parceled but have no getters or setters in this class, so
     * callers read and write them directly.
     */
    public String title;
    public int charmOpen;
    private int type;
    /**
     * Not written to or read from the Parcel, so a copy rebuilt from a Parcel has null here;
     * getHideFace hands it out as a raw List.
     */
    private List<Integer> hideFace;
    private String roomNotice;
    private String roomDesc;
    private String backPic;
    private String backPicUrl;
    /**
     * Also returned by getGifUrl, so setAvatar changes both the avatar and the GIF URL this object
     * reports.
     */
    private String avatar;
    /**
     * Nullable wrapper, parceled with writeValue and readValue so that null survives a round trip;
     * canUseGif returns it unchanged, so callers can receive null.
     */
    private Boolean hasGifRight;
    private String userAvatar;
    /**
     * 房间粉丝
     */
    private int roomFans;
    /**
     * 送礼打赏人数
     */
    private int sendUidNum;
    private int userInroomNum;
    private String playInfo;
    private int giftEffectSwitch; // 礼物特效
    private int publicChatSwitch; // 公屏信息显示
    private int audioLevel;
    private int boxLevel;
    private long treasureIssureTime;
    private long treasureEndTime;
    private int treasureStatus;
    private int boxEnergy;
    private int totalEnergy;
    private int broadCastBoxLevel;
    private String rareSvggUrl;
    private String agoraToken;
    private String nick;
    /**
     * Only the value 1 counts as collected in isRoomCollected; 0, 2 or any other value reads as
     * not collected.
     */
    private int collectRoomStatus;
    /**
     * Nullable Long; in the Parcel a presence byte comes before it, so null is kept as null rather
     * than turned into 0.
     */
    private Long roomWeekFlow;
    private String medalImgStr;
    private String userMedalImgStr;
    /**
     * 勋章
     */
    private ArrayList<MedalInfo> roomMedalList;
    private int micType;
    /**
     * 麦上装扮
     */
    private int roomMicSkinId;
    private int roomLevel;
    /**
     * 游客角色
     */
    private int visitorRole;
    /**
     * Not parceled and has no setter in this class, so after a Parcel round trip it is null.
     */
    private RoomInfoSeed.UnionInfoDto unionInfoDto;

    private boolean valid;
    private int operatorStatus;
    private String meetingName;

    private int isPermitRoom;
    private int giftDrawEnable;
    private int giftDrawEnable2;

    private int audioChannel;
    private long erbanNo;
    private int erbanNoLevel;
    /**
     * Public and read directly; hasRoomPassword treats null and the empty string as no password,
     * while any other string, even a single space, counts as one.
     */
    public String roomPwd;
    private String roomTag;
    /**
     * roomTag, roomEnTag and roomArTag are handed together to getAllTags; each is parceled on its
     * own, in that order.
     */
    private String roomEnTag, roomArTag;
    public int tagId;
    public String tagPict;
    private String experienceAvatar;
    private String charmAvatar;
    /**
     * getOnlineNumText turns this into its decimal text; for example, 1250 becomes "1250".
     */
    public int onlineNum;
    public int serverRedenvelopeSwitch;
    /**
     * nowLevel and nextLevel have getters but no setters here, and neither is parceled.
     */
    private RoomInfoSeed.RoomLevelInfo nowLevel;
    private RoomInfoSeed.RoomLevelInfo nextLevel;
    /**
     * Expects String keys and RoomCharmInfoSeed values; setLatestCharm accepts a raw Map, so
     * entries of another type are not rejected when stored and only fail with ClassCastException
     * when read as these types. Not parceled.
     */
    private Map<String, RoomCharmInfoSeed> latestCharm;
    private String roomHeat;
    private String roomFlowLevel, roomFlowH5Url;
    private boolean showRoomFlowLevel;
    private String countryCode;
    private int turnplateStatus;
    private boolean pk;


    /**
     * 房间管理权限 - 公屏禁言
     */
    private int managerPermPublicChat;
    /**
     * 房间管理权限 - 开麦禁言
     */
    private int managerPermMuteMember;
    /**
     * 房间管理权限 - 麦位类型
     */
    private int managerPermMicType;
    /**
     * 房间管理权限 - 上下麦权限
     */
    private int managerPermApplyMicType;
    /**
     * 房间管理权限 - 贡献显示
     */
    private int managerPermShowCharm;
    /**
     * 房间管理权限 - 黑名单
     */
    private int managerPermBlacklist;
    private boolean ludo;

    private boolean isTop;
    /**
     * Not parceled, unlike the fields around it (treasureCharge, applyMicType, applyMicNum,
     * totalFlow and isTop), so it is 0 in a copy rebuilt from a Parcel.
     */
    private int showMicCharm;
    private boolean treasureCharge;
    private int applyMicType;
    private int applyMicNum;
    private long totalFlow;


    /**
     * Leaves every field at its Java default: numbers 0, booleans false, and object fields,
     * including roomWeekFlow and hasGifRight, null.
     */
    public RoomInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each read consumes a fixed
     * width for its type, so inserting, dropping or reordering a read, or reading an int where a
     * long was written, shifts every later value.
     */
    public RoomInfo(Parcel in) {
        giftCardSwitch = in.readInt();
        uid = in.readLong();
        officeUser = in.readInt();
        roomId = in.readLong();
        title = in.readString();
        charmOpen = in.readInt();
        type = in.readInt();
        roomNotice = in.readString();
        roomDesc = in.readString();
        backPic = in.readString();
        backPicUrl = in.readString();
        avatar = in.readString();
        // readValue returns null when writeValue stored null, which keeps all three states of the
        // Boolean (true, false and null) intact.
        hasGifRight = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userAvatar = in.readString();
        roomFans = in.readInt();
        sendUidNum = in.readInt();
        userInroomNum = in.readInt();
        playInfo = in.readString();
        giftEffectSwitch = in.readInt();
        publicChatSwitch = in.readInt();
        audioLevel = in.readInt();
        boxLevel = in.readInt();
        treasureIssureTime = in.readLong();
        treasureEndTime = in.readLong();
        treasureStatus = in.readInt();
        boxEnergy = in.readInt();
        totalEnergy = in.readInt();
        broadCastBoxLevel = in.readInt();
        rareSvggUrl = in.readString();
        agoraToken = in.readString();
        nick = in.readString();
        collectRoomStatus = in.readInt();
        // The presence byte written by writeToParcel decides whether a long follows; 0 means none,
        // so reading a long in that case would consume the next field's bytes.
        if (in.readByte() == 0) {
            roomWeekFlow = null;
        } else {
            roomWeekFlow = in.readLong();
        }
        medalImgStr = in.readString();
        userMedalImgStr = in.readString();
        // Rebuilds each element with MedalInfo.CREATOR; a stored length of -1 yields null.
        roomMedalList = in.createTypedArrayList(MedalInfo.CREATOR);
        micType = in.readInt();
        roomMicSkinId = in.readInt();
        roomLevel = in.readInt();
        visitorRole = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads as
        // true.
        valid = in.readByte() != 0;
        operatorStatus = in.readInt();
        meetingName = in.readString();
        isPermitRoom = in.readInt();
        giftDrawEnable = in.readInt();
        giftDrawEnable2 = in.readInt();
        audioChannel = in.readInt();
        erbanNo = in.readLong();
        erbanNoLevel = in.readInt();
        roomPwd = in.readString();
        roomTag = in.readString();
        roomEnTag = in.readString();
        roomArTag = in.readString();
        tagId = in.readInt();
        tagPict = in.readString();
        experienceAvatar = in.readString();
        charmAvatar = in.readString();
        onlineNum = in.readInt();
        serverRedenvelopeSwitch = in.readInt();
        roomHeat = in.readString();
        roomFlowLevel = in.readString();
        roomFlowH5Url = in.readString();
        showRoomFlowLevel = in.readByte() != 0;
        countryCode = in.readString();
        turnplateStatus = in.readInt();
        pk = in.readByte() != 0;
        ludo = in.readByte() != 0;
        treasureCharge = in.readByte() != 0;
        applyMicType = in.readInt();
        applyMicNum = in.readInt();
        totalFlow = in.readLong();
        isTop = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by name when it rebuilds RoomInfo objects from a
     * Parcel; the argument 6 is passed through to TypedParcelCreator.
     */
    public static final Creator<RoomInfo> CREATOR = new TypedParcelCreator(6);

    public int getRoomMicSkinId() {
        return roomMicSkinId;
    }

    public int getRoomLevel() {
        return roomLevel;
    }

    public String getRoomFlowH5Url() {
        return roomFlowH5Url;
    }

    public void setRoomHeat(String roomHeat) {
        this.roomHeat = roomHeat;
    }

    public boolean isLudo() {
        return ludo;
    }

    /**
     * Stores the caller's map reference itself, so later changes the caller makes to that map show
     * through this object.
     */
    public void setLatestCharm(Map latestCharm) {
        this.latestCharm = latestCharm;
    }

    public boolean isValid() {
        return valid;
    }

    public int getApplyMicNum() {
        return applyMicNum;
    }

    public String getAgoraToken() {
        return agoraToken;
    }

    public void setTotalFlow(long totalFlow) {
        this.totalFlow = totalFlow;
    }

    /**
     * Concatenating with an empty string gives the plain decimal form, with no grouping
     * separators; for example, 0 gives "0" and -3 gives "-3".
     */
    public String getOnlineNumText() {
        return onlineNum + "";
    }

    public String getPlayInfo() {
        return playInfo;
    }

    public void setUserInroomNum(int userInroomNum) {
        this.userInroomNum = userInroomNum;
    }

    public int getApplyMicType() {
        return applyMicType;
    }

    public int getMicType() {
        return micType;
    }

    public String getMedalImgStr() {
        return medalImgStr;
    }

    public void setSendUidNum(int sendUidNum) {
        this.sendUidNum = sendUidNum;
    }

    public int getErbanNoLevel() {
        return erbanNoLevel;
    }

    public void setPublicChatSwitch(int publicChatSwitch) {
        this.publicChatSwitch = publicChatSwitch;
    }

    public int getManagerPermShowCharm() {
        return managerPermShowCharm;
    }

    public void setTreasureIssureTime(long treasureIssureTime) {
        this.treasureIssureTime = treasureIssureTime;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getSendUidNum() {
        return sendUidNum;
    }

    /**
     * Accepts null, in which case writeToParcel writes only the 0 presence byte for this field.
     */
    public void setRoomWeekFlow(Long roomWeekFlow) {
        this.roomWeekFlow = roomWeekFlow;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public int getManagerPermPublicChat() {
        return managerPermPublicChat;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setTreasureStatus(int treasureStatus) {
        this.treasureStatus = treasureStatus;
    }

    public Long getRoomWeekFlow() {
        return roomWeekFlow;
    }

    public void setMedalImgStr(String medalImgStr) {
        this.medalImgStr = medalImgStr;
    }

    public int getTurnplateStatus() {
        return turnplateStatus;
    }

    public RoomInfoSeed.RoomLevelInfo getNextLevel() {
        return nextLevel;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either means no password; the string is
     * not trimmed, so " " returns true.
     */
    public boolean hasRoomPassword() {
        if (TextUtils.isEmpty(this.roomPwd)) {
            return false;
        }
        return true;
    }

    public int getPublicChatSwitch() {
        return publicChatSwitch;
    }

    public void setCollectRoomStatus(int collectRoomStatus) {
        this.collectRoomStatus = collectRoomStatus;
    }

    public int getGiftCardSwitch() {
        return giftCardSwitch;
    }

    public int getShowMicCharm() {
        return showMicCharm;
    }

    public String getRoomFlowLevel() {
        return roomFlowLevel;
    }

    /**
     * Only an exact 1 counts as collected; for example, 2 returns false.
     */
    public boolean isRoomCollected() {
        return this.collectRoomStatus == 1;
    }

    public RoomInfoSeed.UnionInfoDto getUnionInfoDto() {
        return unionInfoDto;
    }

    public void setBoxLevel(int boxLevel) {
        this.boxLevel = boxLevel;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public RoomInfoSeed.RoomLevelInfo getNowLevel() {
        return nowLevel;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setRoomFans(int roomFans) {
        this.roomFans = roomFans;
    }

    public String getBackPic() {
        return backPic;
    }

    public void setGiftDrawEnable(int giftDrawEnable) {
        this.giftDrawEnable = giftDrawEnable;
    }

    /**
     * Returns the wrapper itself, so the result is null when hasGifRight was never set; unboxing
     * it directly would then throw NullPointerException.
     */
    @Override
    public Boolean canUseGif() {
        return hasGifRight;
    }

    /**
     * 0 tells Android that the Parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public List getHideFace() {
        return hideFace;
    }

    public boolean isPk() {
        return this.pk;
    }

    public int getManagerPermBlacklist() {
        return managerPermBlacklist;
    }

    public int getManagerPermMicType() {
        return managerPermMicType;
    }

    /**
     * Returns avatar, the same value as getAvatar.
     */
    @Override
    public String getGifUrl() {
        return avatar;
    }

    public void setBoxEnergy(int boxEnergy) {
        this.boxEnergy = boxEnergy;
    }

    public int getRoomFans() {
        return roomFans;
    }

    public int getType() {
        return type;
    }

    public String getNick() {
        return nick;
    }

    public boolean isTreasureCharge() {
        return treasureCharge;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getExperienceAvatar() {
        return experienceAvatar;
    }

    public void setMicType(int micType) {
        this.micType = micType;
    }

    /**
     * Lists fields in declaration order up to serverRedenvelopeSwitch. Some fields, such as
     * roomMedalList, micType and erbanNoLevel, do not appear, and neither does anything parceled
     * after serverRedenvelopeSwitch, such as roomHeat and totalFlow.
     */
    @Override
    public String toString() {
        return "RoomInfo{" +
                "giftCardSwitch=" + giftCardSwitch +
                ", uid=" + uid +
                ", officeUser=" + officeUser +
                ", roomId=" + roomId +
                ", title='" + title + '\'' +
                ", charmOpen=" + charmOpen +
                ", type=" + type +
                ", hideFace=" + hideFace +
                ", roomNotice='" + roomNotice + '\'' +
                ", roomDesc='" + roomDesc + '\'' +
                ", backPic='" + backPic + '\'' +
                ", backPicUrl='" + backPicUrl + '\'' +
                ", avatar='" + avatar + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", roomFans=" + roomFans +
                ", sendUidNum=" + sendUidNum +
                ", userInroomNum=" + userInroomNum +
                ", playInfo='" + playInfo + '\'' +
                ", giftEffectSwitch=" + giftEffectSwitch +
                ", publicChatSwitch=" + publicChatSwitch +
                ", audioLevel=" + audioLevel +
                ", boxLevel=" + boxLevel +
                ", treasureIssureTime=" + treasureIssureTime +
                ", treasureEndTime=" + treasureEndTime +
                ", treasureStatus=" + treasureStatus +
                ", boxEnergy=" + boxEnergy +
                ", totalEnergy=" + totalEnergy +
                ", broadCastBoxLevel=" + broadCastBoxLevel +
                ", rareSvggUrl='" + rareSvggUrl + '\'' +
                ", agoraToken='" + agoraToken + '\'' +
                ", nick='" + nick + '\'' +
                ", collectRoomStatus=" + collectRoomStatus +
                ", roomWeekFlow=" + roomWeekFlow +
                ", medalImgStr='" + medalImgStr + '\'' +
                ", userMedalImgStr='" + userMedalImgStr + '\'' +
                ", roomLevel=" + roomLevel +
                ", visitorRole=" + visitorRole +
                ", unionInfoDto=" + unionInfoDto +
                ", valid=" + valid +
                ", operatorStatus=" + operatorStatus +
                ", meetingName='" + meetingName + '\'' +
                ", isPermitRoom=" + isPermitRoom +
                ", giftDrawEnable=" + giftDrawEnable +
                ", giftDrawEnable2=" + giftDrawEnable2 +
                ", audioChannel=" + audioChannel +
                ", erbanNo=" + erbanNo +
                ", roomPwd='" + roomPwd + '\'' +
                ", roomTag='" + roomTag + '\'' +
                ", roomEnTag='" + roomEnTag + '\'' +
                ", roomArTag='" + roomArTag + '\'' +
                ", tagId=" + tagId +
                ", tagPict='" + tagPict + '\'' +
                ", experienceAvatar='" + experienceAvatar + '\'' +
                ", charmAvatar='" + charmAvatar + '\'' +
                ", onlineNum=" + onlineNum +
                ", serverRedenvelopeSwitch=" + serverRedenvelopeSwitch +
                '}';
    }

    public String getCharmAvatar() {
        return charmAvatar;
    }

    public long getTotalFlow() {
        return totalFlow;
    }

    /**
     * Hands roomTag, roomEnTag and roomArTag to UriPathResolver.pickLocalized in that order; that
     * method decides which one comes back and how null tags are handled.
     */
    public String getAllTags() {
        return UriPathResolver.pickLocalized(roomTag, roomEnTag, roomArTag);
    }

    public int getUserInroomNum() {
        return userInroomNum;
    }

    public int getBoxLevel() {
        return boxLevel;
    }

    public void setBroadCastBoxLevel(int broadCastBoxLevel) {
        this.broadCastBoxLevel = broadCastBoxLevel;
    }

    public String getRoomNotice() {
        return roomNotice;
    }

    public void setTotalEnergy(int totalEnergy) {
        this.totalEnergy = totalEnergy;
    }

    public void setApplyMicNum(int applyMicNum) {
        this.applyMicNum = applyMicNum;
    }

    public void setUserMedalImgStr(String userMedalImgStr) {
        this.userMedalImgStr = userMedalImgStr;
    }

    public int getManagerPermApplyMicType() {
        return managerPermApplyMicType;
    }

    public long getUid() {
        return uid;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public void setRareSvggUrl(String rareSvggUrl) {
        this.rareSvggUrl = rareSvggUrl;
    }

    /**
     * Writes the layout that the RoomInfo(Parcel) constructor reads; any newly parceled field must
     * go at the same position in both methods. The flags argument is not used here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(giftCardSwitch);
        dest.writeLong(uid);
        dest.writeInt(officeUser);
        dest.writeLong(roomId);
        dest.writeString(title);
        dest.writeInt(charmOpen);
        dest.writeInt(type);
        dest.writeString(roomNotice);
        dest.writeString(roomDesc);
        dest.writeString(backPic);
        dest.writeString(backPicUrl);
        dest.writeString(avatar);
        // writeValue tags the value with its type, so a null Boolean is recorded as null and read
        // back as null.
        dest.writeValue(hasGifRight);
        dest.writeString(userAvatar);
        dest.writeInt(roomFans);
        dest.writeInt(sendUidNum);
        dest.writeInt(userInroomNum);
        dest.writeString(playInfo);
        dest.writeInt(giftEffectSwitch);
        dest.writeInt(publicChatSwitch);
        dest.writeInt(audioLevel);
        dest.writeInt(boxLevel);
        dest.writeLong(treasureIssureTime);
        dest.writeLong(treasureEndTime);
        dest.writeInt(treasureStatus);
        dest.writeInt(boxEnergy);
        dest.writeInt(totalEnergy);
        dest.writeInt(broadCastBoxLevel);
        dest.writeString(rareSvggUrl);
        dest.writeString(agoraToken);
        dest.writeString(nick);
        dest.writeInt(collectRoomStatus);
        // The presence byte comes first: for null only a 0 byte is written, and for 42 the bytes
        // are a 1 followed by the long 42.
        if (roomWeekFlow == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(roomWeekFlow);
        }
        dest.writeString(medalImgStr);
        dest.writeString(userMedalImgStr);
        // Writes the list length and then each MedalInfo; a null list is written as length -1.
        dest.writeTypedList(roomMedalList);
        dest.writeInt(micType);
        dest.writeInt(roomMicSkinId);
        dest.writeInt(roomLevel);
        dest.writeInt(visitorRole);
        // Encodes valid as 1 or 0; the booleans written later use the same one-byte scheme.
        dest.writeByte((byte) (valid ? 1 : 0));
        dest.writeInt(operatorStatus);
        dest.writeString(meetingName);
        dest.writeInt(isPermitRoom);
        dest.writeInt(giftDrawEnable);
        dest.writeInt(giftDrawEnable2);
        dest.writeInt(audioChannel);
        dest.writeLong(erbanNo);
        dest.writeInt(erbanNoLevel);
        dest.writeString(roomPwd);
        dest.writeString(roomTag);
        dest.writeString(roomEnTag);
        dest.writeString(roomArTag);
        dest.writeInt(tagId);
        dest.writeString(tagPict);
        dest.writeString(experienceAvatar);
        dest.writeString(charmAvatar);
        dest.writeInt(onlineNum);
        dest.writeInt(serverRedenvelopeSwitch);
        dest.writeString(roomHeat);
        dest.writeString(roomFlowLevel);
        dest.writeString(roomFlowH5Url);
        dest.writeByte((byte) (showRoomFlowLevel ? 1 : 0));
        dest.writeString(countryCode);
        dest.writeInt(turnplateStatus);
        dest.writeByte((byte) (pk ? 1 : 0));
        dest.writeByte((byte) (ludo ? 1 : 0));
        dest.writeByte((byte) (treasureCharge ? 1 : 0));
        dest.writeInt(applyMicType);
        dest.writeInt(applyMicNum);
        dest.writeLong(totalFlow);
        // isTop is the last value in the layout, matching the final read in the constructor.
        dest.writeByte((byte) (isTop ? 1 : 0));
    }

    public boolean isShowRoomFlowLevel() {
        return showRoomFlowLevel;
    }

    public String getBackPicUrl() {
        return backPicUrl;
    }

    public void setTreasureEndTime(long treasureEndTime) {
        this.treasureEndTime = treasureEndTime;
    }

    public int getManagerPermMuteMember() {
        return managerPermMuteMember;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public boolean isTop() {
        return isTop;
    }

    public static final int ROOMTYPE_HOME_PARTY = 3;
}
