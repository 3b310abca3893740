/*
 * Carries one sent gift between the server, IM messages and the UI: Gson or the six-argument
 * constructor fills it, and setters let callers add or replace display fields such as the room,
 * names, picture and effect URLs afterwards. goldPrice, giftEnName, giftArName, hasVggPic and
 * personCount have setters but no getters. consumeGold, consumePoint, consumeGiftNum,
 * targetAvatar, gifttype, giftPic and luckGift have getters but no setters, so they are filled by
 * Gson or deserialization. No serialVersionUID is declared, so any field change alters the derived
 * one and breaks older serialized copies.
 */
package com.dorranix.live.core.gift;

import java.io.Serializable;

/**
 * A gift that was sent: sender and receiver, the gift's pictures and effects, the count, and the balance the send used; from the server and the IM messages (Gson, fields of the same names).
 */
public class GiftReceiveInfoSeed implements Serializable {

    /**
     * uid is the sender and targetUid the receiver; both are primitives, so an id missing from a
     * message reads as 0, not null.
     */
    private long uid;
    private long targetUid;
    private int consumeGold;
    private int consumePoint;
    private int consumeGiftNum;
    private int goldPrice;
    private String roomId;
    private String targetNick;
    private String giftUrl;
    private String giftName;
    private String giftEnName;
    private String giftArName;
    private int giftGroupNew;
    private boolean hasVggPic;
    private String vggUrl;
    private String giftMp4Url;
    private int fullScreen;
    private int mp4Type;
    private boolean hasEffect;
    private String avatar;
    private String targetAvatar;
    /**
     * giftNum is separate from consumeGiftNum; the constructor and setGiftNum change only giftNum,
     * so the two can differ.
     */
    private int giftNum;
    private String nick;
    private int giftId;
    private int personCount;
    /**
     * gifttype is all lower case, unlike giftType in GiftInfoSeed; Gson matches the exact name, so
     * a JSON key "giftType" is not read into it, and renaming the field would stop it being filled
     * from the current key.
     */
    private int gifttype;
    private String giftPic;
    private boolean luckGift;
    private String picUrl;
    /** The lucky-gift draw this gift belongs to (the draw count of the send). */
    private int drawNum;

    /**
     * Declaring the six-argument constructor removes Java's implicit no-argument one, so this
     * empty constructor keeps new GiftReceiveInfoSeed() working, with every field starting at 0,
     * false or null.
     */
    public GiftReceiveInfoSeed() {
    }

    /** A gift as a room message tells it: sender, receiver, count, gift id and the sender's name and avatar. */
    public GiftReceiveInfoSeed(long uid, long targetUid, int giftNum, int giftId, String nick, String avatar) {
        // Only these six fields are set; the room, gift names, URLs, consumption counts and
        // drawNum stay at 0, false or null until setters fill them.
        this.uid = uid;
        this.targetUid = targetUid;
        this.giftNum = giftNum;
        this.giftId = giftId;
        this.nick = nick;
        this.avatar = avatar;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public int getConsumeGold() {
        return consumeGold;
    }

    public int getConsumePoint() {
        return consumePoint;
    }

    public int getConsumeGiftNum() {
        return consumeGiftNum;
    }

    public void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftEnName(String giftEnName) {
        this.giftEnName = giftEnName;
    }

    public void setGiftArName(String giftArName) {
        this.giftArName = giftArName;
    }

    public int getGiftGroupNew() {
        return giftGroupNew;
    }

    public void setGiftGroupNew(int giftGroupNew) {
        this.giftGroupNew = giftGroupNew;
    }

    public void setHasVggPic(boolean hasVggPic) {
        this.hasVggPic = hasVggPic;
    }

    public String getVggUrl() {
        return vggUrl;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }

    public String getGiftMp4Url() {
        return giftMp4Url;
    }

    public void setGiftMp4Url(String giftMp4Url) {
        this.giftMp4Url = giftMp4Url;
    }

    public int getFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(int fullScreen) {
        this.fullScreen = fullScreen;
    }

    public int getMp4Type() {
        return mp4Type;
    }

    public void setMp4Type(int mp4Type) {
        this.mp4Type = mp4Type;
    }

    public boolean isHasEffect() {
        return hasEffect;
    }

    public void setHasEffect(boolean hasEffect) {
        this.hasEffect = hasEffect;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public int getGifttype() {
        return gifttype;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public boolean isLuckGift() {
        return luckGift;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getDrawNum() {
        return drawNum;
    }

    public void setDrawNum(int drawNum) {
        this.drawNum = drawNum;
    }
}
