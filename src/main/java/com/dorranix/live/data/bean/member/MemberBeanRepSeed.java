/*
 * Top-level aggregate that holds a count, a member record, a list of right entries, a level and
 * two nested record objects, each only stored and returned. rightCount, userMember and memberRight
 * are public, so callers can bypass their setters. toString delegates each nested value to its own
 * toString.
 */
package com.dorranix.live.data.bean.member;

import java.io.Serializable;
import java.util.List;

public class MemberBeanRepSeed implements Serializable {
  /**
   * rightCount is stored apart from memberRight, and nothing here keeps it equal to the list's
   * size.
   */
  public int rightCount;
  public UserMemberBeanRepSeed userMember;
  public List<MemberRightBeanRspSeed> memberRight;
  private int userLevel;
  private ValidityInfoBenRspSeed memberGetRecord;
  private ExpireInfoBenRepSeed memberGetRecordExpire;

  public ValidityInfoBenRspSeed getMemberGetRecord() {
    return memberGetRecord;
  }

  public ExpireInfoBenRepSeed getMemberGetRecordExpire() {
    return memberGetRecordExpire;
  }

  public List<MemberRightBeanRspSeed> getMemberRight() {
    return memberRight;
  }

  public int getRightCount() {
    return rightCount;
  }

  public int getUserLevel() {
    return userLevel;
  }

  public UserMemberBeanRepSeed getUserMember() {
    return userMember;
  }

  public void setMemberGetRecord(ValidityInfoBenRspSeed memberGetRecord) {
    this.memberGetRecord = memberGetRecord;
  }

  public void setMemberGetRecordExpire(ExpireInfoBenRepSeed memberGetRecordExpire) {
    this.memberGetRecordExpire = memberGetRecordExpire;
  }

  /**
   * The caller's list reference is kept as is, so later changes to that list show through
   * getMemberRight.
   */
  public void setMemberRight(List<MemberRightBeanRspSeed> memberRight) {
    this.memberRight = memberRight;
  }

  public void setRightCount(int rightCount) {
    this.rightCount = rightCount;
  }

  public void setUserLevel(int userLevel) {
    this.userLevel = userLevel;
  }

  public void setUserMember(UserMemberBeanRepSeed userMember) {
    this.userMember = userMember;
  }

  /**
   * UserMemberBeanRepSeed defines no toString, so userMember prints in Object's
   * class-name-and-hash form; a null list or object prints as null.
   */
  @Override public String toString() {
    final StringBuilder sb = new StringBuilder("MemberBean{");
    sb.append("rightCount=").append(rightCount);
    sb.append(", userMember=").append(userMember);
    sb.append(", memberRight=").append(memberRight);
    sb.append(", userLevel=").append(userLevel);
    sb.append(", memberGetRecord=").append(memberGetRecord);
    sb.append(", memberGetRecordExpire=").append(memberGetRecordExpire);
    sb.append('}');
    return sb.toString();
  }
}
