/*
 * Holds one union record that can be rebuilt either by Java serialization or through CREATOR from
 * a Parcel. The Parcel constructor and writeToParcel handle all thirteen fields in one shared
 * order, so the two must change together. Every field has a getter and a setter that only read or
 * assign it.
 */
package com.dorranix.live.data.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * The user's union (guild): id, number, name, members, status, image and audit data; from the server (Gson, fields of the same names) and kept embedded in user_info.
 */
public class UnionInfoDtoBeanRspSeed implements Serializable, Parcelable {

    /**
     * Android looks up this public static field by name when unparcelling. createFromParcel hands
     * off to the protected Parcel constructor, and newArray returns an array of the given size
     * with every slot null.
     */
    public static final Parcelable.Creator<UnionInfoDtoBeanRspSeed> CREATOR = new Parcelable.Creator<UnionInfoDtoBeanRspSeed>() {
        @Override
        public UnionInfoDtoBeanRspSeed createFromParcel(Parcel in) {
            return new UnionInfoDtoBeanRspSeed(in);
        }

        @Override
        public UnionInfoDtoBeanRspSeed[] newArray(int size) {
            return new UnionInfoDtoBeanRspSeed[size];
        }
    };

    /**
     * Fields are plain values with no range checks. Ints and longs the server leaves out stay 0,
     * and missing strings stay null.
     */
    private int id;
    private int unionErbanNo;
    private String unionName;
    private int unionNum;
    private int unionStatus;
    private String unionImage;
    /**
     * Times are longs and operators are ints. The parcel code uses writeLong/readLong and
     * writeInt/readInt to match, so a type change must update both the write and the read.
     */
    private long createTime;
    private int createOperator;
    private long updateTime;
    private int updateOperator;
    private String createName;
    private String updateName;
    private String countryCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUnionErbanNo() {
        return unionErbanNo;
    }

    public void setUnionErbanNo(int unionErbanNo) {
        this.unionErbanNo = unionErbanNo;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    public int getUnionNum() {
        return unionNum;
    }

    public void setUnionNum(int unionNum) {
        this.unionNum = unionNum;
    }

    public void setUnionStatus(int unionStatus) {
        this.unionStatus = unionStatus;
    }

    public String getUnionImage() {
        return unionImage;
    }

    public void setUnionImage(String unionImage) {
        this.unionImage = unionImage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateOperator(int createOperator) {
        this.createOperator = createOperator;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateOperator(int updateOperator) {
        this.updateOperator = updateOperator;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public UnionInfoDtoBeanRspSeed() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them. The parcel stores no names,
     * so the order alone decides which value lands in which field.
     */
    protected UnionInfoDtoBeanRspSeed(Parcel in) {
        id = in.readInt();
        unionErbanNo = in.readInt();
        unionName = in.readString();
        unionNum = in.readInt();
        unionStatus = in.readInt();
        unionImage = in.readString();
        createTime = in.readLong();
        createOperator = in.readInt();
        updateTime = in.readLong();
        updateOperator = in.readInt();
        createName = in.readString();
        updateName = in.readString();
        countryCode = in.readString();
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
        // Example: id and unionErbanNo are both ints. Swapping these two writes would raise no
        // error, but it would silently swap the two values on read.
        dest.writeInt(id);
        dest.writeInt(unionErbanNo);
        dest.writeString(unionName);
        dest.writeInt(unionNum);
        dest.writeInt(unionStatus);
        dest.writeString(unionImage);
        dest.writeLong(createTime);
        dest.writeInt(createOperator);
        dest.writeLong(updateTime);
        dest.writeInt(updateOperator);
        dest.writeString(createName);
        dest.writeString(updateName);
        dest.writeString(countryCode);
    }

    /**
     * Returns the stored status number as is; nothing here maps status numbers to meanings.
     */
    public int getUnionStatus() {
        return unionStatus;
    }

    public int getCreateOperator() {
        return createOperator;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUpdateOperator() {
        return updateOperator;
    }

    public String getCreateName() {
        return createName;
    }

    public String getUpdateName() {
        return updateName;
    }
}
