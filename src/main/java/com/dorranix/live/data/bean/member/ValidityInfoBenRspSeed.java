/*
 * Serializable record that combines validity fields (a long validTime, a text validDay, a level
 * and a mid) with three nested objects: two BuyCarSuccessBeanRepSeed instances and one
 * BuyApproachBeanRspSeed. The nested references are public and also have getters and setters, so
 * both paths read and write the same fields. toString appends each nested object through that
 * object's own toString.
 */
package com.dorranix.live.data.bean.member;

import com.dorranix.live.data.bean.BuyApproachBeanRspSeed;

import java.io.Serializable;

public class ValidityInfoBenRspSeed implements Serializable {
  private long validTime;
  private int mid;
  private String validDay;
  private int memberLevel;
  /**
   * giftcar and hearwear share one type, so nothing here stops the same instance from being set in
   * both, and the type alone cannot tell them apart.
   */
  public BuyCarSuccessBeanRepSeed giftcar;
  public BuyCarSuccessBeanRepSeed hearwear;
  public BuyApproachBeanRspSeed approach;

  public BuyApproachBeanRspSeed getApproach() {
    return approach;
  }

  public BuyCarSuccessBeanRepSeed getGiftcar() {
    return giftcar;
  }

  public BuyCarSuccessBeanRepSeed getHearwear() {
    return hearwear;
  }

  public int getMemberLevel() {
    return memberLevel;
  }

  public int getMid() {
    return mid;
  }

  public String getValidDay() {
    return validDay;
  }

  public long getValidTime() {
    return validTime;
  }

  public void setApproach(BuyApproachBeanRspSeed approach) {
    this.approach = approach;
  }

  public void setGiftcar(BuyCarSuccessBeanRepSeed giftcar) {
    this.giftcar = giftcar;
  }

  public void setHearwear(BuyCarSuccessBeanRepSeed hearwear) {
    this.hearwear = hearwear;
  }

  public void setMemberLevel(int memberLevel) {
    this.memberLevel = memberLevel;
  }

  public void setMid(int mid) {
    this.mid = mid;
  }

  public void setValidDay(String validDay) {
    this.validDay = validDay;
  }

  public void setValidTime(long validTime) {
    this.validTime = validTime;
  }

  @Override public String toString() {
    final StringBuilder sb = new StringBuilder("ValidityInfoBen{");
    sb.append("validTime=").append(validTime);
    sb.append(", mid=").append(mid);
    sb.append(", validDay='").append(validDay).append('\'');
    sb.append(", memberLevel=").append(memberLevel);
    // BuyCarSuccessBeanRepSeed defines no toString, so giftcar and hearwear print in Object's
    // class-name-and-hash form, and a null prints as null.
    sb.append(", giftcar=").append(giftcar);
    sb.append(", hearwear=").append(hearwear);
    sb.append(", approach=").append(approach);
    sb.append('}');
    return sb.toString();
  }
}
