/*
 * Stores one user's ranking row: uid, userName and headerImg, the roomId, totalGoldCost, two
 * levels, doDrawType, and a startDate and endDate. It only stores values and returns them through
 * getters and setters.
 */
package com.dorranix.live.data.bean;

import java.io.Serializable;

public class UserDrawRankBeanRspSeed implements Serializable {
    /**
     * charmLevel, doDrawType and experienceLevel are boxed Integer, so they are null until set.
     * Unboxing one of them into an int at a caller would then throw NullPointerException. The long
     * fields instead default to 0.
     */
    private Integer charmLevel;
    private Integer doDrawType;
    /**
     * endDate and startDate are kept as unparsed strings, and no format is checked here.
     */
    private String endDate;
    private Integer experienceLevel;
    private String headerImg;
    private long roomId;
    private String startDate;
    private long totalGoldCost;
    private long uid;
    private String userName;

    public Integer getCharmLevel() {
        return charmLevel;
    }

    public Integer getDoDrawType() {
        return doDrawType;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getExperienceLevel() {
        return experienceLevel;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getStartDate() {
        return startDate;
    }

    public long getTotalGoldCost() {
        return totalGoldCost;
    }

    public long getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setCharmLevel(Integer charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setDoDrawType(Integer doDrawType) {
        this.doDrawType = doDrawType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExperienceLevel(Integer experienceLevel) {
        this.experienceLevel = experienceLevel;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTotalGoldCost(long totalGoldCost) {
        this.totalGoldCost = totalGoldCost;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
