/*
 * Serializable snapshot of a room's treasure box: current and previous box level, user and box
 * energy, unlock and status flags, issue and end times, the string fields rareSvggUrl and
 * topAvatar, and the two nested list types. Every accessor stores or returns its field unchanged,
 * with no validation. toString joins all fields for logging, printing the lists through the nested
 * beans' own toString.
 */
package com.dorranix.live.library.room.jewelbox.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable box state carrying the reward preview list (rewardDtos) and the contributor list
 * (devoteUsers). These lists are bound by TreasureRewardAdapter and
 * DevoteUsersAdapterBelieve.
 */
public class TreasureRewardModelSeed implements Serializable {


    /**
     * Stored independently of boxLevel; no accessor relates the two values.
     */
    private int lastBoxLevel;
    private int userEnergy;
    /**
     * unlockFlag and treasureStatus are primitive booleans, so they read false when never set.
     */
    private boolean unlockFlag;
    private int boxLevel;
    /**
     * Both times are raw longs; this class applies no unit or time zone and does not check that
     * the end time follows the issue time.
     */
    private long treasureIssureTime;
    private long treasureEndTime;
    /**
     * treasureBoxStatus is an int code, while treasureStatus is a separate boolean; nothing here
     * derives one from the other.
     */
    private int treasureBoxStatus;
    private boolean treasureStatus;
    /**
     * boxEnergy, totalEnergy and userEnergy are independent ints; no accessor ties them together
     * or bounds them.
     */
    private int boxEnergy;
    private int totalEnergy;
    /**
     * Held separately from boxLevel and lastBoxLevel, and only copied in and out.
     */
    private int broadCastBoxLevel;
    private String rareSvggUrl;
    private String topAvatar;
    /**
     * Both lists are null until set. Their getters hand back the stored list itself, so changes
     * made through a returned list alter this object.
     */
    private List<RewardDtosBean> rewardDtos;
    private List<DevoteUsersBean> devoteUsers;

    public int getLastBoxLevel() {
        return lastBoxLevel;
    }

    public void setLastBoxLevel(int lastBoxLevel) {
        this.lastBoxLevel = lastBoxLevel;
    }

    public int getUserEnergy() {
        return userEnergy;
    }

    public void setUserEnergy(int userEnergy) {
        this.userEnergy = userEnergy;
    }

    public boolean isUnlockFlag() {
        return unlockFlag;
    }

    public void setUnlockFlag(boolean unlockFlag) {
        this.unlockFlag = unlockFlag;
    }

    public int getBoxLevel() {
        return boxLevel;
    }

    public void setBoxLevel(int boxLevel) {
        this.boxLevel = boxLevel;
    }

    public long getTreasureIssureTime() {
        return treasureIssureTime;
    }

    public void setTreasureIssureTime(long treasureIssureTime) {
        this.treasureIssureTime = treasureIssureTime;
    }

    public long getTreasureEndTime() {
        return treasureEndTime;
    }

    public void setTreasureEndTime(long treasureEndTime) {
        this.treasureEndTime = treasureEndTime;
    }

    public int getTreasureBoxStatus() {
        return treasureBoxStatus;
    }

    public void setTreasureBoxStatus(int treasureBoxStatus) {
        this.treasureBoxStatus = treasureBoxStatus;
    }

    public boolean isTreasureStatus() {
        return treasureStatus;
    }

    public void setTreasureStatus(boolean treasureStatus) {
        this.treasureStatus = treasureStatus;
    }

    public int getBoxEnergy() {
        return boxEnergy;
    }

    public void setBoxEnergy(int boxEnergy) {
        this.boxEnergy = boxEnergy;
    }

    public int getTotalEnergy() {
        return totalEnergy;
    }

    public void setTotalEnergy(int totalEnergy) {
        this.totalEnergy = totalEnergy;
    }

    public int getBroadCastBoxLevel() {
        return broadCastBoxLevel;
    }

    public void setBroadCastBoxLevel(int broadCastBoxLevel) {
        this.broadCastBoxLevel = broadCastBoxLevel;
    }

    public String getRareSvggUrl() {
        return rareSvggUrl;
    }

    public void setRareSvggUrl(String rareSvggUrl) {
        this.rareSvggUrl = rareSvggUrl;
    }

    public String getTopAvatar() {
        return topAvatar;
    }

    public void setTopAvatar(String topAvatar) {
        this.topAvatar = topAvatar;
    }

    public List<RewardDtosBean> getRewardDtos() {
        return rewardDtos;
    }

    public void setRewardDtos(List<RewardDtosBean> rewardDtos) {
        this.rewardDtos = rewardDtos;
    }

    public List<DevoteUsersBean> getDevoteUsers() {
        return devoteUsers;
    }

    public void setDevoteUsers(List<DevoteUsersBean> devoteUsers) {
        this.devoteUsers = devoteUsers;
    }

    /**
     * Field order here differs from declaration order. The lists print as their elements'
     * toString, which both nested beans override.
     */
    @Override
    public String toString() {
        return "TreasureRewardModel{" +
                "lastBoxLevel=" + lastBoxLevel +
                ", userEnergy=" + userEnergy +
                ", unlockFlag=" + unlockFlag +
                ", rewardDtos=" + rewardDtos +
                ", devoteUsers=" + devoteUsers +
                ", boxLevel=" + boxLevel +
                ", treasureIssureTime=" + treasureIssureTime +
                ", treasureEndTime=" + treasureEndTime +
                ", treasureBoxStatus=" + treasureBoxStatus +
                ", treasureStatus=" + treasureStatus +
                ", boxEnergy=" + boxEnergy +
                ", totalEnergy=" + totalEnergy +
                ", broadCastBoxLevel=" + broadCastBoxLevel +
                ", rareSvggUrl='" + rareSvggUrl + '\'' +
                ", topAvatar='" + topAvatar + '\'' +
                '}';
    }

    /**
     * One reward preview entry. day and gold are kept as strings, so they stay exactly as sent and
     * need parsing for any arithmetic.
     */
    public static class RewardDtosBean implements Serializable {

        private String picUrl;
        private String day;
        private String gold;
        private int type;
        private int memberLevel;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        /**
         * Leaves out day and gold, so a logged entry shows only picUrl, type and memberLevel.
         */
        @Override
        public String toString() {
            return "RewardDtosBean{" +
                    "picUrl='" + picUrl + '\'' +
                    ", type=" + type +
                    ", memberLevel=" + memberLevel +
                    '}';
        }
    }

    /**
     * One contributor. DevoteUsersAdapterBelieve ranks entries by list position and reads nick,
     * uid, erbanNo, avatar and totalGold from each one.
     */
    public static class DevoteUsersBean implements Serializable {

        private String avatar;
        /**
         * uid and erbanNo are separate long ids. The adapter passes erbanNo to UserIdView as text
         * via String.valueOf, and uid as a number.
         */
        private long uid;
        private long erbanNo;
        private String nick;
        /**
         * A long, so totals beyond the int range still fit. The adapter prints 0 as "0" and
         * formats every other value.
         */
        private long totalGold;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public long getErbanNo() {
            return erbanNo;
        }

        public void setErbanNo(long erbanNo) {
            this.erbanNo = erbanNo;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public long getTotalGold() {
            return totalGold;
        }

        public void setTotalGold(long totalGold) {
            this.totalGold = totalGold;
        }

        /**
         * Prints every field, with avatar and nick single-quoted, so a null one shows as 'null'.
         */
        @Override
        public String toString() {
            return "DevoteUsersBean{" +
                    "avatar='" + avatar + '\'' +
                    ", uid=" + uid +
                    ", erbanNo=" + erbanNo +
                    ", nick='" + nick + '\'' +
                    ", totalGold=" + totalGold +
                    '}';
        }
    }
}
