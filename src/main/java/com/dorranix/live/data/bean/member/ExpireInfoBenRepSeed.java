/*
 * Serializable holder pairing an expiry date kept as text with a numeric mid and a long validTime.
 * The accessors pass values through unchanged, and toString renders all three.
 */
package com.dorranix.live.data.bean.member;

import java.io.Serializable;

public class ExpireInfoBenRepSeed implements Serializable {
  private String expireDate;
  private int mid;
  private long validTime;

  public String getExpireDate() {
    return expireDate;
  }

  public int getMid() {
    return mid;
  }

  public long getValidTime() {
    return validTime;
  }

  public void setExpireDate(String expireDate) {
    this.expireDate = expireDate;
  }

  public void setMid(int mid) {
    this.mid = mid;
  }

  public void setValidTime(long validTime) {
    this.validTime = validTime;
  }

  /**
   * The prefix reads ExpireInfoBen, not the class name; expireDate is wrapped in quotes, so a null
   * shows as 'null'.
   */
  @Override public String toString() {
    final StringBuilder sb = new StringBuilder("ExpireInfoBen{");
    sb.append("expireDate='").append(expireDate).append('\'');
    sb.append(", mid=").append(mid);
    sb.append(", validTime=").append(validTime);
    sb.append('}');
    return sb.toString();
  }
}
