/*
 * Holds one pair record that can be rebuilt in two ways: Java serialization covers every field,
 * while the hand-written Parcel code covers every field except the three next-level ones. The
 * Parcel constructor and writeToParcel go through the fields in one fixed order, so what one
 * writes is exactly what the other reads. CREATOR is how a Parcel becomes an object again.
 * Accessors only read or assign fields and apply no checks.
 */
package com.dorranix.live.data.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * A couple (CP) pair: both users, their level and experience, and the next level; from the server (Gson, fields of the same names) and kept embedded in user_info (without the next level).
 */
public class CPInfoBeanReqRspSeed implements Serializable, Parcelable {

    /**
     * Android looks up this public static field by name when unparcelling. createFromParcel hands
     * off to the protected Parcel constructor, and newArray returns an array of the given size
     * with every slot null.
     */
    public static final Parcelable.Creator<CPInfoBeanReqRspSeed> CREATOR = new Parcelable.Creator<CPInfoBeanReqRspSeed>() {
        @Override
        public CPInfoBeanReqRspSeed createFromParcel(Parcel in) {
            return new CPInfoBeanReqRspSeed(in);
        }

        @Override
        public CPInfoBeanReqRspSeed[] newArray(int size) {
            return new CPInfoBeanReqRspSeed[size];
        }
    };

    /**
     * Primitive fields stay 0 when the server leaves them out, so 0 cannot be told apart from
     * absent. The boxed fields further down keep null for that case.
     */
    private long cpExperience;
    private long id;
    private String remark;
    private String leftAvatar;
    private long leftErbanNo;
    private String leftName;
    /**
     * Uids are int here while the matching ErbanNo fields are long. The parcel code uses the
     * matching width for each (writeInt/readInt or writeLong/readLong), so changing a field's type
     * means changing both calls.
     */
    private int leftUid;
    private String rightAvatar;
    private long rightErbanNo;
    private String rightName;
    private int rightUid;
    private int level;
    private int dateDiff;
    private long diffExperience;
    private String countDownDesc;
    private String coupleLiftTime;
    private String rightVggUrl;
    private String leftVggUrl;
    private int leftHeadwearId;
    private int rightHeadwearId;
    private String rightHeadwearUrl;
    private String leftHeadwearUrl;
    private String rightHeadwearName;
    private String leftHeadwearName;
    private int leftMemberLevel;
    private int rightMemberLevel;
    /**
     * Boxed so that null (not sent) differs from false. Callers that unbox a getter result must
     * check for null first, or unboxing throws a NullPointerException.
     */
    private Boolean leftHasGifRight;
    private Boolean rightHasGifRight;
    /**
     * These three fields have no setters, and neither writeToParcel nor the Parcel constructor
     * touches them. A copy rebuilt through CREATOR therefore holds null in all three, while a
     * Java-serialized copy keeps their values.
     */
    private Boolean hasNextLevel;
    private Integer nextLevel;
    private Long nextLevelExperience;

    public long getCpExperience() {
        return cpExperience;
    }

    public void setCpExperience(long cpExperience) {
        this.cpExperience = cpExperience;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLeftAvatar() {
        return leftAvatar;
    }

    public void setLeftAvatar(String leftAvatar) {
        this.leftAvatar = leftAvatar;
    }

    public void setLeftErbanNo(long leftErbanNo) {
        this.leftErbanNo = leftErbanNo;
    }

    public String getLeftName() {
        return leftName;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public int getLeftUid() {
        return leftUid;
    }

    public void setLeftUid(int leftUid) {
        this.leftUid = leftUid;
    }

    public String getRightAvatar() {
        return rightAvatar;
    }

    public void setRightAvatar(String rightAvatar) {
        this.rightAvatar = rightAvatar;
    }

    public void setRightErbanNo(long rightErbanNo) {
        this.rightErbanNo = rightErbanNo;
    }

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public int getRightUid() {
        return rightUid;
    }

    public void setRightUid(int rightUid) {
        this.rightUid = rightUid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getDateDiff() {
        return dateDiff;
    }

    public void setDateDiff(int dateDiff) {
        this.dateDiff = dateDiff;
    }

    public long getDiffExperience() {
        return diffExperience;
    }

    public void setDiffExperience(long diffExperience) {
        this.diffExperience = diffExperience;
    }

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

    public String getRightVggUrl() {
        return rightVggUrl;
    }

    public void setRightVggUrl(String rightVggUrl) {
        this.rightVggUrl = rightVggUrl;
    }

    public String getLeftVggUrl() {
        return leftVggUrl;
    }

    public void setLeftVggUrl(String leftVggUrl) {
        this.leftVggUrl = leftVggUrl;
    }

    public int getLeftHeadwearId() {
        return leftHeadwearId;
    }

    public void setLeftHeadwearId(int leftHeadwearId) {
        this.leftHeadwearId = leftHeadwearId;
    }

    public int getRightHeadwearId() {
        return rightHeadwearId;
    }

    public void setRightHeadwearId(int rightHeadwearId) {
        this.rightHeadwearId = rightHeadwearId;
    }

    public String getRightHeadwearUrl() {
        return rightHeadwearUrl;
    }

    public void setRightHeadwearUrl(String rightHeadwearUrl) {
        this.rightHeadwearUrl = rightHeadwearUrl;
    }

    public String getLeftHeadwearUrl() {
        return leftHeadwearUrl;
    }

    public void setLeftHeadwearUrl(String leftHeadwearUrl) {
        this.leftHeadwearUrl = leftHeadwearUrl;
    }

    public void setRightHeadwearName(String rightHeadwearName) {
        this.rightHeadwearName = rightHeadwearName;
    }

    public void setLeftHeadwearName(String leftHeadwearName) {
        this.leftHeadwearName = leftHeadwearName;
    }

    public int getLeftMemberLevel() {
        return leftMemberLevel;
    }

    public void setLeftMemberLevel(int leftMemberLevel) {
        this.leftMemberLevel = leftMemberLevel;
    }

    public int getRightMemberLevel() {
        return rightMemberLevel;
    }

    public void setRightMemberLevel(int rightMemberLevel) {
        this.rightMemberLevel = rightMemberLevel;
    }

    public Boolean getLeftHasGifRight() {
        return leftHasGifRight;
    }

    public void setLeftHasGifRight(Boolean leftHasGifRight) {
        this.leftHasGifRight = leftHasGifRight;
    }

    public Boolean getRightHasGifRight() {
        return rightHasGifRight;
    }

    public void setRightHasGifRight(Boolean rightHasGifRight) {
        this.rightHasGifRight = rightHasGifRight;
    }

    public Boolean getHasNextLevel() {
        return hasNextLevel;
    }

    public Integer getNextLevel() {
        return nextLevel;
    }

    public Long getNextLevelExperience() {
        return nextLevelExperience;
    }

    /**
     * Gives an empty instance where every primitive is 0 and every reference is null, to be filled
     * by deserialization or by the setters.
     */
    public CPInfoBeanReqRspSeed() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them. Parcel data carries no field
     * names, so adding, removing or moving a line on only one side shifts every later value into
     * the wrong field.
     */
    protected CPInfoBeanReqRspSeed(Parcel in) {
        cpExperience = in.readLong();
        id = in.readLong();
        // writeString and readString carry null through, so a null string field is still null
        // after the round trip.
        remark = in.readString();
        leftAvatar = in.readString();
        leftErbanNo = in.readLong();
        leftName = in.readString();
        leftUid = in.readInt();
        rightAvatar = in.readString();
        rightErbanNo = in.readLong();
        rightName = in.readString();
        rightUid = in.readInt();
        level = in.readInt();
        dateDiff = in.readInt();
        diffExperience = in.readLong();
        countDownDesc = in.readString();
        coupleLiftTime = in.readString();
        rightVggUrl = in.readString();
        leftVggUrl = in.readString();
        leftHeadwearId = in.readInt();
        rightHeadwearId = in.readInt();
        rightHeadwearUrl = in.readString();
        leftHeadwearUrl = in.readString();
        rightHeadwearName = in.readString();
        leftHeadwearName = in.readString();
        leftMemberLevel = in.readInt();
        rightMemberLevel = in.readInt();
        // A nullable Boolean takes one or two ints: a presence flag, then the value only when the
        // flag is non-zero. The conditional reads the flag first and reads the second int only
        // when the flag is non-zero, so null uses up just one int. Example: false is written as 1,
        // 0; reading sees flag 1, then 0, and gives false. Null is written as 0; reading sees 0
        // and gives null without touching the next int, which belongs to rightHasGifRight.
        leftHasGifRight = in.readInt() == 0 ? null : in.readInt() != 0;
        rightHasGifRight = in.readInt() == 0 ? null : in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Written in the order CREATOR reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(cpExperience);
        dest.writeLong(id);
        dest.writeString(remark);
        dest.writeString(leftAvatar);
        dest.writeLong(leftErbanNo);
        dest.writeString(leftName);
        dest.writeInt(leftUid);
        dest.writeString(rightAvatar);
        dest.writeLong(rightErbanNo);
        dest.writeString(rightName);
        dest.writeInt(rightUid);
        dest.writeInt(level);
        dest.writeInt(dateDiff);
        dest.writeLong(diffExperience);
        dest.writeString(countDownDesc);
        dest.writeString(coupleLiftTime);
        dest.writeString(rightVggUrl);
        dest.writeString(leftVggUrl);
        dest.writeInt(leftHeadwearId);
        dest.writeInt(rightHeadwearId);
        dest.writeString(rightHeadwearUrl);
        dest.writeString(leftHeadwearUrl);
        dest.writeString(rightHeadwearName);
        dest.writeString(leftHeadwearName);
        dest.writeInt(leftMemberLevel);
        dest.writeInt(rightMemberLevel);
        // Mirrors the flag-then-value read in the constructor: a single 0 for null, otherwise 1
        // followed by 1 for true or 0 for false. Without the flag, the reader would take the value
        // as the flag and misread every int after it.
        if (leftHasGifRight == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(leftHasGifRight ? 1 : 0);
        }
        if (rightHasGifRight == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(rightHasGifRight ? 1 : 0);
        }
    }

    /**
     * Plain accessors placed after the parcel code; where they sit has no effect on either kind of
     * serialization.
     */
    public long getLeftErbanNo() {
        return leftErbanNo;
    }

    public long getRightErbanNo() {
        return rightErbanNo;
    }

    /**
     * Headwear names come back exactly as stored, and both the parcel and Java serialization keep
     * them.
     */
    public String getRightHeadwearName() {
        return rightHeadwearName;
    }

    public String getLeftHeadwearName() {
        return leftHeadwearName;
    }
}
