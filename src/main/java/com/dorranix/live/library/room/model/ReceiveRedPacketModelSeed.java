/*
 * Serializable result of receiving a red packet. It holds the sender's nick, avatar and gender,
 * the packet's gold total and id, a receive id, and one DetailBean per user who took a share. The
 * outer getters return fields as stored. Several DetailBean getters replace null or empty text
 * with a fallback, so callers of those getters get a non-null string.
 */
package com.dorranix.live.library.room.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ReceiveRedPacketModelSeed implements Serializable {

    //发红包人昵称
    private String sendNick;
    //发红包人头像
    private String avatar;
    //用户性别
    private int gender;
    //红包金币总数
    private int money;
    /**
     * Held as a String, unlike the int redenvelopeId, and null until set.
     */
    private String receiveId;
    //红包id
    private int redenvelopeId;
    /**
     * One DetailBean per receiving user; this is null, not an empty list, when never set.
     */
    private List<DetailBean> detail;

    public String getAvatar() {
        return avatar;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public int getGender() {
        return gender;
    }

    public int getMoney() {
        return money;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public int getRedenvelopeId() {
        return redenvelopeId;
    }

    public String getSendNick() {
        return sendNick;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setRedenvelopeId(int redenvelopeId) {
        this.redenvelopeId = redenvelopeId;
    }

    public void setSendNick(String sendNick) {
        this.sendNick = sendNick;
    }

    /**
     * Per-receiver row. Counts, times and gold amounts are kept as strings, not parsed numbers.
     */
    public static class DetailBean implements Serializable {
        private String redenvelopeTotal;
        private String redenvelopeCount;
        //抢到用户头像
        private String headImg;
        //性别
        private int gender;
        //抢到钱人名字
        private String userName;
        //时间
        private String receiverTime;
        //抢到钱的数目
        private String receiveGoldNum;

        public int getGender() {
            return gender;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getReceiveGoldNum() {
            // Null becomes an empty string, but an empty string passes through unchanged, unlike
            // the TextUtils checks below.
            return null==receiveGoldNum?"":receiveGoldNum;
        }

        public String getReceiverTime() {
            // TextUtils.isEmpty covers both null and "", so either one yields "0". For example,
            // null gives "0" and "5" stays "5".
            return TextUtils.isEmpty(receiverTime) ?"0":receiverTime;
        }

        public String getRedenvelopeCount() {
            // Same null-or-empty rule as the receive time: a missing count reads as "0".
            return TextUtils.isEmpty(redenvelopeCount) ?"0":redenvelopeCount;
        }

        /**
         * No fallback here, so this returns null when never set, even though the count getter
         * above defaults to "0".
         */
        public String getRedenvelopeTotal() {
            return redenvelopeTotal;
        }

        public String getUserName() {
            // A null name becomes ""; any other value, including an empty one, passes through.
            return null==userName?"":userName;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setReceiveGoldNum(String receiveGoldNum) {
            this.receiveGoldNum = receiveGoldNum;
        }

        public void setReceiverTime(String receiverTime) {
            this.receiverTime = receiverTime;
        }

        public void setRedenvelopeCount(String redenvelopeCount) {
            this.redenvelopeCount = redenvelopeCount;
        }

        public void setRedenvelopeTotal(String redenvelopeTotal) {
            this.redenvelopeTotal = redenvelopeTotal;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
