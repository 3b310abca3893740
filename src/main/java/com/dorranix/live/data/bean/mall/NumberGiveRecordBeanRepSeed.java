/*
 * Holds one transfer record: sendUid, sendNick and sendAvatar, receiveUid, the old, new and
 * library numbers, levels, expireDay, gold, status and timestamps. Several getters do not return
 * the stored type. erbanNo, libraryErbanNo and gold are stored as numbers but read back as
 * strings, while their setters still take numbers.
 */
package com.dorranix.live.data.bean.mall;

import java.io.Serializable;

public class NumberGiveRecordBeanRepSeed implements Serializable {

    private long createTime;
    private long erbanNo;
    private int erbanNoLevel;
    private int expireDay;
    /**
     * gold, hasUse and status are boxed Integer and stay null until set. The other numeric fields
     * default to 0.
     */
    private Integer gold;
    private Integer hasUse;
    private long id;
    private long libraryErbanNo;
    private String msg;
    private long newErbanNo;
    private long nid;
    private long oldErbanNo;
    private String purseUrl;
    private long receiveUid;
    private int ruleLevel;
    private String sendAvatar;
    private String sendNick;
    private long sendUid;
    private Integer status;
    private long updateTime;

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Concatenating with an empty string turns the long into its decimal text, so 88888 becomes
     * "88888". An unset value reads as "0".
     */
    public String getErbanNo() {
        return erbanNo + "";
    }

    public int getErbanNoLevel() {
        return erbanNoLevel;
    }

    public int getExpireDay() {
        return expireDay;
    }

    /**
     * Because gold is a boxed Integer, concatenation yields the text "null" when it is unset
     * instead of throwing. Otherwise it yields the decimal text, so 200 gives "200". Passing the
     * "null" result to Integer.parseInt would throw NumberFormatException.
     */
    public String getGold() {
        return "" + gold;
    }

    public Integer getHasUse() {
        return hasUse;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the library number as decimal text, in the same way as getErbanNo. getNewErbanNo and
     * getOldErbanNo, by contrast, return the raw long.
     */
    public String getLibraryErbanNo() {
        return libraryErbanNo + "";
    }

    public String getMsg() {
        return msg;
    }

    public long getNewErbanNo() {
        return newErbanNo;
    }

    public long getNid() {
        return nid;
    }

    public long getOldErbanNo() {
        return oldErbanNo;
    }

    public String getPurseUrl() {
        return purseUrl;
    }

    public long getReceiveUid() {
        return receiveUid;
    }

    public int getRuleLevel() {
        return ruleLevel;
    }

    public String getSendAvatar() {
        return sendAvatar;
    }

    public String getSendNick() {
        return sendNick;
    }

    public long getSendUid() {
        return sendUid;
    }

    public Integer getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setErbanNoLevel(int erbanNoLevel) {
        this.erbanNoLevel = erbanNoLevel;
    }

    public void setExpireDay(int expireDay) {
        this.expireDay = expireDay;
    }

    public void setGold(Integer gold) {
        this.gold = gold;
    }

    public void setHasUse(Integer hasUse) {
        this.hasUse = hasUse;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLibraryErbanNo(long libraryErbanNo) {
        this.libraryErbanNo = libraryErbanNo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNewErbanNo(long newErbanNo) {
        this.newErbanNo = newErbanNo;
    }

    public void setNid(long nid) {
        this.nid = nid;
    }

    public void setOldErbanNo(long oldErbanNo) {
        this.oldErbanNo = oldErbanNo;
    }

    public void setPurseUrl(String purseUrl) {
        this.purseUrl = purseUrl;
    }

    public void setReceiveUid(long receiveUid) {
        this.receiveUid = receiveUid;
    }

    public void setRuleLevel(int ruleLevel) {
        this.ruleLevel = ruleLevel;
    }

    public void setSendAvatar(String sendAvatar) {
        this.sendAvatar = sendAvatar;
    }

    public void setSendNick(String sendNick) {
        this.sendNick = sendNick;
    }

    public void setSendUid(long sendUid) {
        this.sendUid = sendUid;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
