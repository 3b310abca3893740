/*
 * Chat-room member record used in online lists. The copying constructor takes another member's
 * user data and adds three flags: on mic, admin and room owner. The no-argument constructor leaves
 * every field at its default for later setters. Gift-car data and the adminUserList flag are extra
 * state that only this class holds, set through their own setters. toString reports only the three
 * role flags.
 */
package com.dorranix.live.core.room.bean;

import com.dorranix.live.core.bean.IMChatRoomMemberSeed;

import java.io.Serializable;

public class OnlineChatMemberv2Seed extends IMChatRoomMemberSeed implements Serializable  {

    /**
     * These flags are public and also have getters and setters, so code can change them either way
     * and the result is the same.
     */
    public boolean isOnMic;
    public boolean isAdmin;
    public boolean isRoomOwer;
    public int giftCarId;
    public String giftCarPicUrl;
    /**
     * Separate from isAdmin; the constructor does not set it, so it stays false until
     * setAdminUserList is called.
     */
    public boolean adminUserList;
    /** The member's online status from the member list (2 shows the online tag). */
    private int onlineStatus;
    /** Whether the member is one of the room's managers (the member list's managerStaus). */
    private boolean managerStaus;

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public boolean isManagerStaus() {
        return managerStaus;
    }

    public boolean isAdminUserList() {
        return adminUserList;
    }

    public void setAdminUserList(boolean adminUserList) {
        this.adminUserList = adminUserList;
    }

    /**
     * queueMember must not be null, or the first getter call throws NullPointerException. Values
     * are copied one field at a time through the inherited setters, so later changes to
     * queueMember's own fields do not reach this object.
     */
    public OnlineChatMemberv2Seed(IMChatRoomMemberSeed queueMember, boolean isOnMic, boolean isAdmin, boolean isRoomOwer) {
        // Takes over the member's user data; the list and mark state that has no setter stays unset.
        setAccount(queueMember.getAccount());
        setUid(queueMember.getUid());
        setNick(queueMember.getNick());
        setAvatar(queueMember.getAvatar());
        setColorName(queueMember.isColorName());
        setHasGifRight(queueMember.isHasGifRight());
        setEidApproachLevel(queueMember.getEidApproachLevel());
        setMemberLevel(queueMember.getMemberLevel());
        setExperLevel(queueMember.getExperLevel());
        setCharmLevel(queueMember.getCharmLevel());
        setGender(queueMember.getGender());
        setDefUser(queueMember.getDefUser());
        setIs_new_user(queueMember.getIs_new_user());
        setCountryCode(queueMember.getCountryCode());
        setCar_name(queueMember.getCar_name());
        setCar_url(queueMember.getCar_url());
        setCarId(queueMember.getCarId());
        setHeadwearId(queueMember.getHeadwearId());
        setHeadwear_url(queueMember.getHeadwear_url());
        setVggUrl(queueMember.getVggUrl());
        setMicEffectId(queueMember.getMicEffectId());
        setMedalType(queueMember.getMedalType());
        setMedalImgStr(queueMember.getMedalImgStr());
        setBannerExpireTime(queueMember.getBannerExpireTime());
        setUnionTag(queueMember.getUnionTag());
        setUnionLevel(queueMember.getUnionLevel());
        setUnionRole(queueMember.getUnionRole());
        setTagType(queueMember.getTagType());
        setTagTxt(queueMember.getTagTxt());
        setTagIconUrl(queueMember.getTagIconUrl());
        setMicMute(queueMember.isMicMute());
        setIs_mute(queueMember.isIs_mute());
        setTimestamp(queueMember.getTimestamp());
        // The flags come from the arguments, not from queueMember, so the caller decides the
        // member's role in the list.
        this.isOnMic = isOnMic;
        this.isAdmin = isAdmin;
        this.isRoomOwer = isRoomOwer;
    }

    /**
     * Leaves every field at its default, so all flags are false and the ids are 0 until set.
     */
    public OnlineChatMemberv2Seed() {
    }

    public boolean isRoomOwer() {
        return isRoomOwer;
    }

    public void setRoomOwer(boolean roomOwer) {
        isRoomOwer = roomOwer;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public boolean isOnMic() {
        return isOnMic;
    }

    public void setOnMic(boolean onMic) {
        isOnMic = onMic;
    }
    /**
     * Prints only the three role flags; new OnlineChatMemberv2Seed(m, true, false, false) gives
     * OnlineChatMemberv2{isOnMic=true, isAdmin=false, isRoomOwer=false}.
     */
    @Override
    public String toString() {
        return "OnlineChatMemberv2{" +
                "isOnMic=" + isOnMic +
                ", isAdmin=" + isAdmin +
                ", isRoomOwer=" + isRoomOwer +
                '}';
    }

    public int getGiftCarId() {
        // Neither the copying constructor nor anything else here fills the gift-car fields, so
        // they keep 0 and null until their setters run.
        return giftCarId;
    }

    public void setGiftCarId(int giftCarId) {
        this.giftCarId = giftCarId;
    }

    public String getGiftCarPicUrl() {
        return giftCarPicUrl;
    }

    public void setGiftCarPicUrl(String giftCarPicUrl) {
        this.giftCarPicUrl = giftCarPicUrl;
    }
}
