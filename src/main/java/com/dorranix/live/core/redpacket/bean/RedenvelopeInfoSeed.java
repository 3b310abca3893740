/*
 * A plain holder with thirteen fields, each with a getter and setter that store and return the
 * value unchanged. The class has no other logic and, unlike its sibling beans, does not implement
 * Serializable.
 */
package com.dorranix.live.core.redpacket.bean;

/**
 * A red envelope as a red-packet message carries it. Every value is kept as the message's string.
 */
public class RedenvelopeInfoSeed {
    /**
     * A String here, so callers must parse it themselves to get a time.
     */
    private String createTime;
    /**
     * Both gold amounts arrive as text; nothing here checks that they are numbers before callers
     * parse them.
     */
    private String goldNum;
    private String id;
    private String remark;
    private String roomId;
    /**
     * The one field that is not a String: a boxed Long that stays null when absent, and unboxing a
     * null into a long throws NullPointerException.
     */
    private Long roomUid;
    private String sendGoldNum;
    private String sendNum;
    private String sendUid;
    /**
     * No allowed values are fixed here; callers compare the raw text.
     */
    private String status;
    /**
     * A rate kept as text; any parsing and its format are left to the reader.
     */
    private String supportFeeRate;
    private String type;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public Long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(Long roomUid) {
        this.roomUid = roomUid;
    }

    public String getSendGoldNum() {
        return sendGoldNum;
    }

    public void setSendGoldNum(String sendGoldNum) {
        this.sendGoldNum = sendGoldNum;
    }

    public String getSendNum() {
        return sendNum;
    }

    public void setSendNum(String sendNum) {
        this.sendNum = sendNum;
    }

    public String getSendUid() {
        return sendUid;
    }

    public void setSendUid(String sendUid) {
        this.sendUid = sendUid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSupportFeeRate() {
        return supportFeeRate;
    }

    public void setSupportFeeRate(String supportFeeRate) {
        this.supportFeeRate = supportFeeRate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
