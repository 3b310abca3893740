/*
 * A mutable, serializable record of one PK between two sides, a creator and a receiver. Each side
 * carries the same group of values: avatar, ErBanNo, headwear id and URL, nick, room uid, score,
 * uid and Vgg URL. Record-level values sit beside them: a record id, a status code, a gift id with
 * its gif URL, a notice flag and three timestamps. Every accessor reads or writes one field
 * directly, with no checks and no derived values. Callers therefore get back exactly what they
 * stored, including nulls and zeros.
 */
package com.dorranix.live.data.bean.room;

import java.io.Serializable;

/**
 * Fields pair up by prefix, creator… against receiver…, and share the same types. A change to one
 * side's shape should be mirrored on the other so that the two stay comparable.
 */
public class PkInfoChangeBeanRspSeed implements Serializable {
    /**
     * The three timestamps are longs while every id is an int, so time values past the int range
     * fit but ids do not.
     */
    private long createTime;
    private String creatorAvatar;
    private String creatorErBanNo;
    private int creatorHeadwearId;
    private String creatorHeadwearUrl;
    private String creatorNick;
    private int creatorRoomUid;
    /**
     * The two scores are stored separately and never compared here; any winner or lead logic lives
     * with the caller.
     */
    private int creatorScore;
    private int creatorUid;
    private String creatorVggUrl;
    private long endTime;
    private String gifUrl;
    private int giftId;
    /**
     * The getter is isHasNotice rather than getHasNotice, following the JavaBeans boolean
     * convention, so bean-style tools see a property named hasNotice.
     */
    private boolean hasNotice;
    private int pkRecordId;
    /**
     * A raw int with no constants or checks in this class, so any value is accepted and its
     * meaning is up to the code that reads it.
     */
    private int pkStatus;
    private String receiverAvatar;
    private String receiverErBanNo;
    private int receiverHeadwearId;
    private String receiverHeadwearUrl;
    private String receiverNick;
    private int receiverRoomUid;
    private int receiverScore;
    private int receiverUid;
    private String receiverVggUrl;
    private long updateTime;

    /**
     * A no-argument constructor is needed for reflective or bean-style construction. It sets no
     * fields: the ints and longs start at 0, hasNotice at false, and every String at null.
     */
    public PkInfoChangeBeanRspSeed() {
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getCreatorAvatar() {
        return this.creatorAvatar;
    }

    public String getCreatorErBanNo() {
        return this.creatorErBanNo;
    }

    public int getCreatorHeadwearId() {
        return this.creatorHeadwearId;
    }

    public String getCreatorHeadwearUrl() {
        return this.creatorHeadwearUrl;
    }

    public String getCreatorNick() {
        return this.creatorNick;
    }

    public int getCreatorRoomUid() {
        return this.creatorRoomUid;
    }

    public int getCreatorScore() {
        return this.creatorScore;
    }

    public int getCreatorUid() {
        return this.creatorUid;
    }

    public String getCreatorVggUrl() {
        return this.creatorVggUrl;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getGifUrl() {
        return this.gifUrl;
    }

    public int getGiftId() {
        return this.giftId;
    }

    public int getPkRecordId() {
        return this.pkRecordId;
    }

    /**
     * Returns the status code unchanged; this class neither decodes nor range-checks it.
     */
    public int getPkStatus() {
        return this.pkStatus;
    }

    public String getReceiverAvatar() {
        return this.receiverAvatar;
    }

    public String getReceiverErBanNo() {
        return this.receiverErBanNo;
    }

    public int getReceiverHeadwearId() {
        return this.receiverHeadwearId;
    }

    public String getReceiverHeadwearUrl() {
        return this.receiverHeadwearUrl;
    }

    public String getReceiverNick() {
        return this.receiverNick;
    }

    public int getReceiverRoomUid() {
        return this.receiverRoomUid;
    }

    public int getReceiverScore() {
        return this.receiverScore;
    }

    public int getReceiverUid() {
        return this.receiverUid;
    }

    public String getReceiverVggUrl() {
        return this.receiverVggUrl;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Boolean accessor paired with setHasNotice below; defaults to false when never set.
     */
    public boolean isHasNotice() {
        return this.hasNotice;
    }

    /**
     * Setters store their argument as given: a null String, a negative score or an endTime earlier
     * than createTime are all kept unchanged.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreatorAvatar(String creatorAvatar) {
        this.creatorAvatar = creatorAvatar;
    }

    public void setCreatorErBanNo(String creatorErBanNo) {
        this.creatorErBanNo = creatorErBanNo;
    }

    public void setCreatorHeadwearId(int creatorHeadwearId) {
        this.creatorHeadwearId = creatorHeadwearId;
    }

    public void setCreatorHeadwearUrl(String creatorHeadwearUrl) {
        this.creatorHeadwearUrl = creatorHeadwearUrl;
    }

    public void setCreatorNick(String creatorNick) {
        this.creatorNick = creatorNick;
    }

    public void setCreatorRoomUid(int creatorRoomUid) {
        this.creatorRoomUid = creatorRoomUid;
    }

    /**
     * Only this field is written; nothing recomputes receiverScore or any other value when a score
     * changes.
     */
    public void setCreatorScore(int creatorScore) {
        this.creatorScore = creatorScore;
    }

    public void setCreatorUid(int creatorUid) {
        this.creatorUid = creatorUid;
    }

    public void setCreatorVggUrl(String creatorVggUrl) {
        this.creatorVggUrl = creatorVggUrl;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setHasNotice(boolean hasNotice) {
        this.hasNotice = hasNotice;
    }

    public void setPkRecordId(int pkRecordId) {
        this.pkRecordId = pkRecordId;
    }

    /**
     * No validation here either, so an unknown status value is stored and handed back by
     * getPkStatus as is.
     */
    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }

    public void setReceiverAvatar(String receiverAvatar) {
        this.receiverAvatar = receiverAvatar;
    }

    public void setReceiverErBanNo(String receiverErBanNo) {
        this.receiverErBanNo = receiverErBanNo;
    }

    public void setReceiverHeadwearId(int receiverHeadwearId) {
        this.receiverHeadwearId = receiverHeadwearId;
    }

    public void setReceiverHeadwearUrl(String receiverHeadwearUrl) {
        this.receiverHeadwearUrl = receiverHeadwearUrl;
    }

    public void setReceiverNick(String receiverNick) {
        this.receiverNick = receiverNick;
    }

    public void setReceiverRoomUid(int receiverRoomUid) {
        this.receiverRoomUid = receiverRoomUid;
    }

    public void setReceiverScore(int receiverScore) {
        this.receiverScore = receiverScore;
    }

    public void setReceiverUid(int receiverUid) {
        this.receiverUid = receiverUid;
    }

    public void setReceiverVggUrl(String receiverVggUrl) {
        this.receiverVggUrl = receiverVggUrl;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
