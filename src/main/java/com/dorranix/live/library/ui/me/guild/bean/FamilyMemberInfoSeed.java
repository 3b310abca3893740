/*
 * Holds one member's profile and application record as plain mutable state: each field has a
 * getter and setter that store and return the value unchanged, with no validation, derivation or
 * defaults beyond Java's own. Unset String fields read as null and unset numeric fields read as 0,
 * so a caller cannot tell a missing number from a real zero. Because the class is Serializable, an
 * instance can be written and read whole through Java serialization.
 */
package com.dorranix.live.library.ui.me.guild.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and copies serialized before the change then fail to deserialize
 * with InvalidClassException.
 */
public class FamilyMemberInfoSeed implements Serializable{

    private String unionId;
    /**
     * uid is an int while erbanNo below is a long and id is a String, so these identifiers are
     * stored independently and nothing here keeps them consistent with each other.
     */
    private int uid;
    private String realName;
    private String whatsappAccount;
    private String concatDetail;
    private String idPhoto;
    private String remark;
    /**
     * updateTime and createTime are held as raw long values; this class gives them no unit or
     * zone, and an unset time reads as 0.
     */
    private long updateTime;
    private String updateOperator;
    private String countryCode;
    private String id;
    /**
     * recordStatus is kept as a String while applyStatus is an int; they are separate fields and
     * neither setter touches the other.
     */
    private String recordStatus;
    private String cardId;
    private String phone;
    private long createTime;
    private String nick;
    private String avatar;
    private String unionImage;
    private String createName;
    /**
     * The level fields and gender are plain ints with no range check, so any value a caller or
     * deserializer supplies, negatives included, is stored as is.
     */
    private int exLevel;
    private int charmLevel;
    private int applyStatus;
    private int gender;
    private long erbanNo;
    private String unionName;
    private int memberLevel;

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getWhatsappAccount() {
        return whatsappAccount;
    }

    public void setWhatsappAccount(String whatsappAccount) {
        this.whatsappAccount = whatsappAccount;
    }

    public String getConcatDetail() {
        return concatDetail;
    }

    public void setConcatDetail(String concatDetail) {
        this.concatDetail = concatDetail;
    }

    public String getIdPhoto() {
        return idPhoto;
    }

    public void setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateOperator() {
        return updateOperator;
    }

    public void setUpdateOperator(String updateOperator) {
        this.updateOperator = updateOperator;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public String getUnionImage() {
        return unionImage;
    }

    public void setUnionImage(String unionImage) {
        this.unionImage = unionImage;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public int getExLevel() {
        return exLevel;
    }

    public void setExLevel(int exLevel) {
        this.exLevel = exLevel;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }
}
