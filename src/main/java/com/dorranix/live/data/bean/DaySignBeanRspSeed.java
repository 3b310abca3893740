/*
 * Serializable holder for a sign-in status reply: a sign count, a status, a member level, a
 * next-time value and a list of mission entries. Plain accessors read and write each field, and
 * toString renders them for logging.
 */
package com.dorranix.live.data.bean;

import com.dorranix.live.core.mengcoin.MengCoinBeanSeed;

import java.io.Serializable;
import java.util.List;

public class DaySignBeanRspSeed implements Serializable {

    private int signNum;
    private int signStatus;
    private int memberLevel;
    private long nextTime;
    /**
     * Null until set; the getter returns this same list object, so changes made through it show up
     * in this object.
     */
    private List<MengCoinBeanSeed> listMissions;

    public int getSignNum() {
        return signNum;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public long getNextTime() {
        return nextTime;
    }

    public void setNextTime(long nextTime) {
        this.nextTime = nextTime;
    }

    public List<MengCoinBeanSeed> getListMissions() {
        return listMissions;
    }

    public void setListMissions(List<MengCoinBeanSeed> listMissions) {
        this.listMissions = listMissions;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, so each entry appears as its toString
        // gives it, and a null list prints as null.
        return "DaySignBean{" +
                "signNum=" + signNum +
                ", listMissions=" + listMissions +
                ", signStatus=" + signStatus +
                ", memberLevel=" + memberLevel +
                ", nextTime=" + nextTime +
                 '}';
    }
}
