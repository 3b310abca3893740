/*
 * Carries a member-detail response: code and message describe the outcome, and data holds the
 * member's profile fields, overall totals and a list of UnionMemberDataBean rows. Every accessor
 * stores or returns its field unchanged, and no total is computed from the rows, so totals and
 * per-row values agree only if whoever set them made them agree. Reference fields, including data
 * and unionMemberData, stay null until set, so callers must check before iterating.
 */
package com.dorranix.live.library.ui.me.guild.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Like its nested classes, this declares no serialVersionUID, so renaming or retyping any field
 * alters the derived UID of that class and breaks reading older serialized copies.
 */
public class MemberDetailDataBeanRepSeed implements Serializable{

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int gender;
        private int weglthlLevel;
        /**
         * Minutes and hours of mic time are two separate fields, a long and a double, and neither
         * setter updates the other: setting totalMicMin to 90 leaves totalMicHours at whatever it
         * held, 0.0 by default.
         */
        private long totalMicMin;
        private double totalMicHours;
        private int totalMicDay;
        /**
         * totalGold and totalDiamond are doubles at this level, while the row class below holds
         * totalGold as a long.
         */
        private double totalGold;
        private double totalDiamond;
        private String nick;
        private String avatar;
        private long erbanNo;
        private List<UnionMemberDataBean> unionMemberData;

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getWeglthlLevel() {
            return weglthlLevel;
        }

        public void setWeglthlLevel(int weglthlLevel) {
            this.weglthlLevel = weglthlLevel;
        }

        public long getTotalMicMin() {
            // The cast is to the field's own type, so the getter returns the stored long
            // unchanged.
            return (long) totalMicMin;
        }

        public void setTotalMicMin(long totalMicMin) {
            this.totalMicMin = totalMicMin;
        }

        public double getTotalMicHours() {
            return totalMicHours;
        }

        public void setTotalMicHours(double totalMicHours) {
            this.totalMicHours = totalMicHours;
        }

        public int getTotalMicDay() {
            return totalMicDay;
        }

        public void setTotalMicDay(int totalMicDay) {
            this.totalMicDay = totalMicDay;
        }

        public double getTotalGold() {
            return totalGold;
        }

        public void setTotalGold(double totalGold) {
            this.totalGold = totalGold;
        }

        public double getTotalDiamond() {
            return totalDiamond;
        }

        public void setTotalDiamond(double totalDiamond) {
            this.totalDiamond = totalDiamond;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public long getErbanNo() {
            return erbanNo;
        }

        public void setErbanNo(long erbanNo) {
            this.erbanNo = erbanNo;
        }

        public List<UnionMemberDataBean> getUnionMemberData() {
            return unionMemberData;
        }

        public void setUnionMemberData(List<UnionMemberDataBean> unionMemberData) {
            this.unionMemberData = unionMemberData;
        }

        /**
         * One day's row, bound by GuildAllDataItemAdapter and MemberDetailDataItemAdapter.
         * time is shown as a date, micTime is shown raw, and validDay is shown as a count.
         */
        public static class UnionMemberDataBean implements Serializable{

            private int validDay;
            private double micTime;
            /**
             * Per-row totalGold is a long, unlike the double total on DataBean; the cast in
             * getTotalGold leaves it unchanged.
             */
            private long totalGold;
            /**
             * time is a raw long; this class applies no unit or format to it.
             */
            private long time;
            /**
             * micTime (double) and micTimeMin (long) sit side by side like the totals above, and
             * neither is derived from the other.
             */
            private long micTimeMin;
            private double totalDiamond;

            public int getValidDay() {
                return validDay;
            }

            public void setValidDay(int validDay) {
                this.validDay = validDay;
            }

            public double getMicTime() {
                return micTime;
            }

            public void setMicTime(double micTime) {
                this.micTime = micTime;
            }

            public long getTotalGold() {
                return (long) totalGold;
            }

            public void setTotalGold(long totalGold) {
                this.totalGold = totalGold;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public long getMicTimeMin() {
                return (long) micTimeMin;
            }

            public void setMicTimeMin(long micTimeMin) {
                this.micTimeMin = micTimeMin;
            }

            public double getTotalDiamond() {
                return totalDiamond;
            }

            public void setTotalDiamond(double totalDiamond) {
                this.totalDiamond = totalDiamond;
            }
        }
    }
}
