/*
 * Serializable record for one right entry: ids, operators, timestamps, image paths, a level, a
 * hasRight value, and three text fields that are each stored in three variants. Most accessors
 * pass fields straight through. The three default-text getters instead return
 * UriPathResolver.pickLocalized of a variant triple, while the En and Ar getters for remark and
 * rightDesc return raw fields. toString reads the fields directly, so it shows what was stored
 * rather than what those getters return.
 */
package com.dorranix.live.data.bean.member;

import java.io.Serializable;

import unnamed.UriPathResolver;

/**
 * detailDesc, remark and rightDesc each come in default, En and Ar variants. Their plain getters
 * return UriPathResolver.pickLocalized of the three rather than the stored field. So a value read
 * back may differ from what its setter stored.
 */
public class MemberRightBeanRspSeed implements Serializable {
  private String configName;
  private int createOperator;
  private long createTime;
  private String detailDesc;
  /**
   * detailDescAr and detailDescEn have no getter or setter here. Within this class they are read
   * only as arguments to pickLocalized in getDetailDesc and by toString.
   */
  private String detailDescAr;
  private String detailDescEn;
  /**
   * hasRight is an int with no range check, so any value set here is returned unchanged.
   */
  private int hasRight;
  private String headwearSvgg;
  private String iconGrayImage;
  private String iconImage;
  private int id;
  private int memberLevel;
  private int mid;
  private String remark;
  private String remarkAr;
  private String remarkEn;
  private String rightDesc;
  private String rightDescAr;
  private String rightDescEn;
  private String rightImage;
  private int updateOperator;
  private long updateTime;

  public String getConfigName() {
    return configName;
  }

  public int getCreateOperator() {
    return createOperator;
  }

  public long getCreateTime() {
    return createTime;
  }

  /**
   * The arguments are passed in default, En, Ar order, the same order getRemark and getRightDesc
   * use, so any reordering must be applied to all three getters.
   */
  public String getDetailDesc() {
    return UriPathResolver.pickLocalized(detailDesc, detailDescEn, detailDescAr);
  }

  public int getHasRight() {
    return hasRight;
  }

  public String getHeadwearSvgg() {
    return headwearSvgg;
  }

  public String getIconGrayImage() {
    return iconGrayImage;
  }

  public String getIconImage() {
    return iconImage;
  }

  public int getId() {
    return id;
  }

  public int getMemberLevel() {
    return memberLevel;
  }

  public int getMid() {
    return mid;
  }

  /**
   * Unlike detailDesc, remark also has raw getters for its En and Ar variants, so callers can read
   * one stored variant without going through pickLocalized.
   */
  public String getRemark() {
    return UriPathResolver.pickLocalized(remark, remarkEn, remarkAr);
  }

  /**
   * Returns the stored field as is, without any fallback to the default or En variant.
   */
  public String getRemarkAr() {
    return remarkAr;
  }

  public String getRemarkEn() {
    return remarkEn;
  }

  public String getRightDesc() {
    return UriPathResolver.pickLocalized(rightDesc, rightDescEn, rightDescAr);
  }

  public String getRightDescAr() {
    return rightDescAr;
  }

  public String getRightDescEn() {
    return rightDescEn;
  }

  public String getRightImage() {
    return rightImage;
  }

  public int getUpdateOperator() {
    return updateOperator;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public void setConfigName(String configName) {
    this.configName = configName;
  }

  public void setCreateOperator(int createOperator) {
    this.createOperator = createOperator;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  /**
   * Writes only the default variant; the En and Ar fields keep their old values and still feed
   * getDetailDesc.
   */
  public void setDetailDesc(String detailDesc) {
    this.detailDesc = detailDesc;
  }

  public void setHasRight(int hasRight) {
    this.hasRight = hasRight;
  }

  public void setHeadwearSvgg(String headwearSvgg) {
    this.headwearSvgg = headwearSvgg;
  }

  public void setIconGrayImage(String iconGrayImage) {
    this.iconGrayImage = iconGrayImage;
  }

  public void setIconImage(String iconImage) {
    this.iconImage = iconImage;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setMemberLevel(int memberLevel) {
    this.memberLevel = memberLevel;
  }

  public void setMid(int mid) {
    this.mid = mid;
  }

  /**
   * Writes only the default remark; remarkEn and remarkAr each have their own setter.
   */
  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setRemarkAr(String remarkAr) {
    this.remarkAr = remarkAr;
  }

  public void setRemarkEn(String remarkEn) {
    this.remarkEn = remarkEn;
  }

  /**
   * Writes only the default rightDesc; the En and Ar variants are set separately.
   */
  public void setRightDesc(String rightDesc) {
    this.rightDesc = rightDesc;
  }

  public void setRightDescAr(String rightDescAr) {
    this.rightDescAr = rightDescAr;
  }

  public void setRightDescEn(String rightDescEn) {
    this.rightDescEn = rightDescEn;
  }

  public void setRightImage(String rightImage) {
    this.rightImage = rightImage;
  }

  public void setUpdateOperator(int updateOperator) {
    this.updateOperator = updateOperator;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }

  /**
   * The prefix reads MemberRightBean. Fields are not printed in declaration order: the detailDesc
   * group, rightImage and headwearSvgg come last. String fields are quoted, so a null prints as
   * 'null'.
   */
  @Override public String toString() {
    final StringBuilder sb = new StringBuilder("MemberRightBean{");
    sb.append("configName='").append(configName).append('\'');
    sb.append(", createOperator=").append(createOperator);
    sb.append(", createTime=").append(createTime);
    sb.append(", hasRight=").append(hasRight);
    sb.append(", iconGrayImage='").append(iconGrayImage).append('\'');
    sb.append(", iconImage='").append(iconImage).append('\'');
    sb.append(", id=").append(id);
    sb.append(", memberLevel=").append(memberLevel);
    sb.append(", mid=").append(mid);
    sb.append(", remark='").append(remark).append('\'');
    sb.append(", remarkAr='").append(remarkAr).append('\'');
    sb.append(", remarkEn='").append(remarkEn).append('\'');
    sb.append(", rightDesc='").append(rightDesc).append('\'');
    sb.append(", rightDescAr='").append(rightDescAr).append('\'');
    sb.append(", rightDescEn='").append(rightDescEn).append('\'');
    sb.append(", updateOperator=").append(updateOperator);
    sb.append(", updateTime=").append(updateTime);
    sb.append(", detailDesc='").append(detailDesc).append('\'');
    sb.append(", detailDescAr='").append(detailDescAr).append('\'');
    sb.append(", detailDescEn='").append(detailDescEn).append('\'');
    sb.append(", rightImage='").append(rightImage).append('\'');
    sb.append(", headwearSvgg='").append(headwearSvgg).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
