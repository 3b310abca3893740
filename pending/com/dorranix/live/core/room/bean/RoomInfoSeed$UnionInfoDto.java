/*
 * Serializable record of a union's details, such as its id, number, name, member count, status,
 * image and country code, plus who created and last updated it and when. Every field is filled
 * through its own setter and read back through a matching getter. None of these methods checks its
 * input, so ints and longs default to 0 and strings to null until set. The RoomInfo passed to the
 * constructor is kept as a fixed reference beside these values.
 */
package com.dorranix.live.core.room.bean;

import java.io.Serializable;

import unnamed.RoomInfo;

public class RoomInfoSeed$UnionInfoDto implements Serializable {
    private  static final long serialVersionUID = -3637175200068776157L;

    private int id;
    private int unionErbanNo;
    private String unionName;
    private int unionNum;
    private int unionStatus;
    private String unionImage;
    /**
     * Kept as a long, like updateTime; nothing here fixes the unit, so callers must agree on it.
     */
    private long createTime;
    private int createOperator;
    private long updateTime;
    private int updateOperator;
    private String createName;
    private String updateName;
    private String countryCode;

    /**
     * Set once by the constructor; it is left out of toString and has no accessor.
     */
    final RoomInfo roomInfo;

    public RoomInfoSeed$UnionInfoDto(RoomInfo  room)
    {
        this.roomInfo = room;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCreateName() {
        return createName;
    }

    public int getCreateOperator() {
        return createOperator;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getUnionErbanNo() {
        return unionErbanNo;
    }

    public String getUnionImage() {
        return unionImage;
    }

    public String getUnionName() {
        return unionName;
    }

    public int getUnionNum() {
        return unionNum;
    }

    public int getUnionStatus() {
        return unionStatus;
    }

    public String getUpdateName() {
        return updateName;
    }

    public int getUpdateOperator() {
        return updateOperator;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Setters store the value as given, with no trimming, range check or null check.
     */
    public void setCountryCode(String  countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreateName(String  createName) {
        this.createName = createName;
    }

    public void setCreateOperator(int  createOperator) {
        this.createOperator = createOperator;
    }

    public void setCreateTime(long  createTime) {
        this.createTime = createTime;
    }

    public void setId(int  id) {
        this.id = id;
    }

    public void setUnionErbanNo(int  unionErbanNo) {
        this.unionErbanNo = unionErbanNo;
    }

    public void setUnionImage(String  unionImage) {
        this.unionImage = unionImage;
    }

    public void setUnionName(String  unionName) {
        this.unionName = unionName;
    }

    public void setUnionNum(int  unionNum) {
        this.unionNum = unionNum;
    }

    public void setUnionStatus(int  unionStatus) {
        this.unionStatus = unionStatus;
    }

    public void setUpdateName(String  updateName) {
        this.updateName = updateName;
    }

    public void setUpdateOperator(int  updateOperator) {
        this.updateOperator = updateOperator;
    }

    public void setUpdateTime(long  updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Builds a one-line dump that puts string fields in single quotes and prints numbers bare,
        // so an unset name shows as unionName='null'. For example, id 5, name "A" and nothing else
        // set gives UnionInfoDto{id=5, unionErbanNo=0, unionName='A', unionNum=0, ...}. The
        // roomInfo field is not printed.
        return "UnionInfoDto{" +
                "id=" + id +
                ", unionErbanNo=" + unionErbanNo +
                ", unionName='" + unionName + '\'' +
                ", unionNum=" + unionNum +
                ", unionStatus=" + unionStatus +
                ", unionImage='" + unionImage + '\'' +
                ", createTime=" + createTime +
                ", createOperator=" + createOperator +
                ", updateTime=" + updateTime +
                ", updateOperator=" + updateOperator +
                ", createName='" + createName + '\'' +
                ", updateName='" + updateName + '\'' +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }
}
