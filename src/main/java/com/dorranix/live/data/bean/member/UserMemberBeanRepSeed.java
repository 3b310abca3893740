/*
 * Plain Serializable holder for a member record's numeric settings and audit fields. Each getter
 * returns its field and each setter overwrites it without validation. It defines no toString, so
 * MemberBeanRepSeed.toString prints it in Object's default form rather than showing the field
 * values.
 */
package com.dorranix.live.data.bean.member;

import java.io.Serializable;

public class UserMemberBeanRepSeed implements Serializable {
  private int createOperator;
  private long createTime;
  private int gold;
  private int id;
  private int memberLevel;
  /**
   * renewRate is a bare int; no unit or range is enforced here.
   */
  private int renewRate;
  private int updateOperator;
  private long updateTime;
  /**
   * validTime is an int here, while ExpireInfoBenRepSeed and ValidityInfoBenRspSeed each hold a
   * long field of the same name. Copying one of those values into this field needs a cast that
   * drops high bits once the value exceeds 2147483647.
   */
  private int validTime;

  public int getCreateOperator() {
    return createOperator;
  }

  public long getCreateTime() {
    return createTime;
  }

  public int getGold() {
    return gold;
  }

  public int getId() {
    return id;
  }

  public int getMemberLevel() {
    return memberLevel;
  }

  public int getRenewRate() {
    return renewRate;
  }

  public int getUpdateOperator() {
    return updateOperator;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public int getValidTime() {
    return validTime;
  }

  public void setCreateOperator(int createOperator) {
    this.createOperator = createOperator;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setGold(int gold) {
    this.gold = gold;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setMemberLevel(int memberLevel) {
    this.memberLevel = memberLevel;
  }

  public void setRenewRate(int renewRate) {
    this.renewRate = renewRate;
  }

  public void setUpdateOperator(int updateOperator) {
    this.updateOperator = updateOperator;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }

  public void setValidTime(int validTime) {
    this.validTime = validTime;
  }
}
