/*
 * Holds one paired entry of a ranking as a plain serializable bean. It carries two users, a left
 * one and a right one, each with a name, avatar, number, member level, gender, headwear and
 * display flags. It also carries values for the pair as a whole: experience and level, gift,
 * totals, start and end times, a countdown text and audit fields. Nothing is computed here: each
 * field has its own getter and setter that store and return the value unchanged with no
 * validation, so derived text such as countDownDesc or diffExperience must already be filled in by
 * whoever builds the object. Fields never set keep Java defaults: null for String and Boolean, 0
 * for numbers, false for boolean.
 */
package com.dorranix.live.core.bean;

import java.io.Serializable;

public class RankingCpInfoSeed implements Serializable {

    /**
     * A primitive int, so an entry whose id was never set reads as 0 and cannot be told apart from
     * one given id 0.
     */
    private int id;
    /**
     * Kept as a String, so sorting entries by it is lexicographic: "10" comes before "9" unless
     * the caller converts to a number first.
     */
    private String rowNum;
    /**
     * The pair's user ids are int while uid further down is a String, so comparing leftUid or
     * rightUid with uid needs a conversion on one side.
     */
    private int leftUid;
    private int rightUid;
    /**
     * Stored as plain text; nothing here parses it or checks its format on set.
     */
    private String liftTime;
    private String status;
    private String roomUid;
    /**
     * startPage and endPage are Strings as well, so any paging arithmetic has to parse them first.
     */
    private String startPage;
    private String endPage;
    private int level;
    private String remark;
    /**
     * createTime is held as a long, while startTime, endTime and updateTime are Strings, so a
     * caller mixing them must convert one side before comparing.
     */
    private long createTime;
    private String updateOperator;
    /**
     * diffExperience is text while cpExperience is an int; the class does not derive one from the
     * other, so the builder must set both so they agree.
     */
    private String diffExperience;
    private String cpLevel;
    private int cpExperience;
    private String leftVggUrl;
    private String leftName;
    private String leftAvatar;
    /**
     * A long, unlike the int uids, so it has its own range and is not interchangeable with
     * leftUid.
     */
    private long leftErbanNo;
    private int leftMemberLevel;
    private String leftGender;
    private String leftHeadwearName;
    private String leftHeadwearUrl;
    /**
     * A boxed Boolean, so it stays null until set, and unboxing that null into a boolean throws
     * NullPointerException; leftColorName below is a primitive and reads false instead.
     */
    private Boolean leftHasGifRight;
    private boolean leftColorName;
    /**
     * The right user's fields mirror the left ones, but the right side's headwear, Boolean flag
     * and color flag are declared further down, after the gift and time fields.
     */
    private String rightVggUrl;
    private String rightName;
    private String rightAvatar;
    private long rightErbanNo;
    private int rightMemberLevel;
    private String rightGender;
    private String giftName;
    private String giftUrl;
    /**
     * A long total, so it does not overflow at the int limit that cpExperience and level have.
     */
    private long totalNum;
    private String startTime;
    private String endTime;
    /**
     * An int that reads 0 when unset, the same value as a real difference of zero.
     */
    private int dateDiff;
    /**
     * Only stored; nothing here builds this text from startTime, endTime or dateDiff.
     */
    private String countDownDesc;
    private String coupleLiftTime;
    private String rightHeadwearName;
    private String rightHeadwearUrl;
    private Boolean rightHasGifRight;
    private boolean rightColorName;
    /**
     * Kept as text, so summing or comparing prices needs parsing by the caller.
     */
    private String goldPrice;
    /**
     * A String, unlike leftUid and rightUid; see the note on those fields.
     */
    private String uid;
    private String updateTime;
    private String updateName;


    public String getCountDownDesc() {
        return countDownDesc;
    }

    public void setCountDownDesc(String countDownDesc) {
        this.countDownDesc = countDownDesc;
    }

    public String getCoupleLiftTime() {
        return coupleLiftTime;
    }

    public void setCoupleLiftTime(String coupleLiftTime) {
        this.coupleLiftTime = coupleLiftTime;
    }

    public int getCpExperience() {
        return cpExperience;
    }

    public void setCpExperience(int cpExperience) {
        this.cpExperience = cpExperience;
    }

    public String getCpLevel() {
        return cpLevel;
    }

    public void setCpLevel(String cpLevel) {
        this.cpLevel = cpLevel;
    }

    public String getDiffExperience() {
        return diffExperience;
    }

    public void setDiffExperience(String diffExperience) {
        this.diffExperience = diffExperience;
    }

    public String getEndPage() {
        return endPage;
    }

    public void setEndPage(String endPage) {
        this.endPage = endPage;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLiftTime() {
        return liftTime;
    }

    public void setLiftTime(String liftTime) {
        this.liftTime = liftTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public String getRowNum() {
        return rowNum;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
    }

    public String getStartPage() {
        return startPage;
    }

    public void setStartPage(String startPage) {
        this.startPage = startPage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLeftMemberLevel() {
        return leftMemberLevel;
    }

    public void setLeftMemberLevel(int leftMemberLevel) {
        this.leftMemberLevel = leftMemberLevel;
    }

    public String getLeftVggUrl() {
        return leftVggUrl;
    }

    public void setLeftVggUrl(String leftVggUrl) {
        this.leftVggUrl = leftVggUrl;
    }

    public int getRightMemberLevel() {
        return rightMemberLevel;
    }

    public void setRightMemberLevel(int rightMemberLevel) {
        this.rightMemberLevel = rightMemberLevel;
    }

    public String getRightVggUrl() {
        return rightVggUrl;
    }

    public void setRightVggUrl(String rightVggUrl) {
        this.rightVggUrl = rightVggUrl;
    }

    /**
     * Returns the raw long exactly as set; no unit or conversion is applied here.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getLeftUid() {
        return leftUid;
    }

    public void setLeftUid(int leftUid) {
        this.leftUid = leftUid;
    }

    public int getRightUid() {
        return rightUid;
    }

    public void setRightUid(int rightUid) {
        this.rightUid = rightUid;
    }

    public String getLeftName() {
        return leftName;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public String getLeftAvatar() {
        return leftAvatar;
    }

    public void setLeftAvatar(String leftAvatar) {
        this.leftAvatar = leftAvatar;
    }

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public String getRightAvatar() {
        return rightAvatar;
    }

    public void setRightAvatar(String rightAvatar) {
        this.rightAvatar = rightAvatar;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    /**
     * Returns 0 for an entry whose total was never set.
     */
    public long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }

    public int getDateDiff() {
        return dateDiff;
    }

    public void setDateDiff(int dateDiff) {
        this.dateDiff = dateDiff;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean, so JavaBeans tools expose it as
     * the property leftColorName.
     */
    public boolean isLeftColorName() {
        return leftColorName;
    }

    public void setLeftColorName(boolean leftColorName) {
        this.leftColorName = leftColorName;
    }

    public boolean isRightColorName() {
        return rightColorName;
    }

    public void setRightColorName(boolean rightColorName) {
        this.rightColorName = rightColorName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateName() {
        return updateName;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public String getUpdateOperator() {
        return updateOperator;
    }

    public void setUpdateOperator(String updateOperator) {
        this.updateOperator = updateOperator;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public long getLeftErbanNo() {
        return leftErbanNo;
    }

    public void setLeftErbanNo(long leftErbanNo) {
        this.leftErbanNo = leftErbanNo;
    }

    public long getRightErbanNo() {
        return rightErbanNo;
    }

    public void setRightErbanNo(long rightErbanNo) {
        this.rightErbanNo = rightErbanNo;
    }


    public String getLeftGender() {
        return leftGender;
    }

    public void setLeftGender(String leftGender) {
        this.leftGender = leftGender;
    }

    public String getRightGender() {
        return rightGender;
    }

    public void setRightGender(String rightGender) {
        this.rightGender = rightGender;
    }

    public String getLeftHeadwearName() {
        return leftHeadwearName;
    }

    public void setLeftHeadwearName(String leftHeadwearName) {
        this.leftHeadwearName = leftHeadwearName;
    }

    public String getLeftHeadwearUrl() {
        return leftHeadwearUrl;
    }

    public void setLeftHeadwearUrl(String leftHeadwearUrl) {
        this.leftHeadwearUrl = leftHeadwearUrl;
    }

    /**
     * Uses the get prefix because the field is a Boolean wrapper; it can return null, so callers
     * should check before unboxing.
     */
    public Boolean getLeftHasGifRight() {
        return leftHasGifRight;
    }

    public void setLeftHasGifRight(Boolean leftHasGifRight) {
        this.leftHasGifRight = leftHasGifRight;
    }

    public String getRightHeadwearName() {
        return rightHeadwearName;
    }

    public void setRightHeadwearName(String rightHeadwearName) {
        this.rightHeadwearName = rightHeadwearName;
    }

    public String getRightHeadwearUrl() {
        return rightHeadwearUrl;
    }

    public void setRightHeadwearUrl(String rightHeadwearUrl) {
        this.rightHeadwearUrl = rightHeadwearUrl;
    }

    /**
     * Same as the left-side Boolean getter: may return null when the flag was never set.
     */
    public Boolean getRightHasGifRight() {
        return rightHasGifRight;
    }

    public void setRightHasGifRight(Boolean rightHasGifRight) {
        this.rightHasGifRight = rightHasGifRight;
    }

    /**
     * Returns the price text unchanged, or null if it was never set.
     */
    public String getGoldPrice() {
        return goldPrice;
    }

    public void setGoldPrice(String goldPrice) {
        this.goldPrice = goldPrice;
    }
}
