/*
 * Mutable Serializable holder for nine fields, each with a getter that returns it and a setter
 * that overwrites it, with no checks and no derived values. Unset fields keep Java's zero
 * defaults.
 */
package com.dorranix.live.data.bean.member;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and adding or
 * renaming a field changes it.
 */
public class BuyCarSuccessBeanRepSeed implements Serializable {
  private int carDate;
  private int carId;
  private long createTime;
  private int headwearDate;
  private int headwearId;
  /**
   * isUse is an int rather than a boolean, and nothing here limits its values, so any int
   * round-trips unchanged.
   */
  private int isUse;
  private int recordId;
  private int totalGoldNum;
  private int uid;

  public int getCarDate() {
    return carDate;
  }

  public int getCarId() {
    return carId;
  }

  /**
   * createTime is the only long field; the other eight are int and hold at most 2147483647.
   */
  public long getCreateTime() {
    return createTime;
  }

  public int getHeadwearDate() {
    return headwearDate;
  }

  public int getHeadwearId() {
    return headwearId;
  }

  public int getIsUse() {
    return isUse;
  }

  public int getRecordId() {
    return recordId;
  }

  public int getTotalGoldNum() {
    return totalGoldNum;
  }

  public int getUid() {
    return uid;
  }

  public void setCarDate(int carDate) {
    this.carDate = carDate;
  }

  public void setCarId(int carId) {
    this.carId = carId;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setHeadwearDate(int headwearDate) {
    this.headwearDate = headwearDate;
  }

  public void setHeadwearId(int headwearId) {
    this.headwearId = headwearId;
  }

  public void setIsUse(int isUse) {
    this.isUse = isUse;
  }

  public void setRecordId(int recordId) {
    this.recordId = recordId;
  }

  public void setTotalGoldNum(int totalGoldNum) {
    this.totalGoldNum = totalGoldNum;
  }

  public void setUid(int uid) {
    this.uid = uid;
  }
}
