/*
 * Carries a response whose data holds aggregate totals plus a list of per-member rows, mirroring
 * the member-detail response in shape. Here each row carries identity fields (uid, nick, avatar,
 * gender, erbanNo, weglthlLevel) alongside that member's gold, diamond and mic-time figures. All
 * accessors pass values through unchanged and nothing recomputes totals from rows, so a caller
 * summing the rows may get a different figure than getTotalGold returns.
 */
package com.dorranix.live.library.ui.me.guild.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Neither this class nor its nested ones declares serialVersionUID; a field change alters the
 * derived UID and breaks reading instances serialized before it.
 */
public class PresidentCheckDataBeanRepSeed implements Serializable {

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

        /**
         * totalMicMin (long) and totalMicHours (double) are stored separately; setting one leaves
         * the other as it was.
         */
        private long totalMicMin;
        private double totalMicHours;
        private int totalMicDay;
        /**
         * Aggregate gold and diamond are doubles while each row's totalGold is a long, so a row
         * set to 1500 reads back as 1500 but a total set to 1500 reads back as 1500.0.
         */
        private double totalGold;
        private double totalDiamond;
        /**
         * unionMemberData is null until set, so a reader must handle both a missing list and an
         * empty one before iterating.
         */
        private List<UnionMemberDataBean> unionMemberData;

        public long getTotalMicMin() {
            // Casting a long field to long has no effect, so this returns the stored value.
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

        public List<UnionMemberDataBean> getUnionMemberData() {
            return unionMemberData;
        }

        public void setUnionMemberData(List<UnionMemberDataBean> unionMemberData) {
            this.unionMemberData = unionMemberData;
        }

        /**
         * One member's row, bound by PresidentCheckDataItemAdapter. The days field is
         * countDay here, not validDay as in the member-detail row.
         */
        public static class UnionMemberDataBean implements Serializable {

            /**
             * Rows identify a member by uid (int) and erbanNo (long) independently; nothing here
             * checks that they match or are unique, so a list may hold the same member twice.
             */
            private int uid;
            private String nick;
            private String avatar;
            private int gender;
            private long erbanNo;
            private long totalGold;
            /**
             * micTime and micTimeMin are independent; setting micTimeMin to 90 does not change
             * micTime.
             */
            private double micTime;
            private long micTimeMin;
            private int countDay;
            private double totalDiamond;
            /**
             * weglthlLevel is an int with no range check and is stored as given.
             */
            private int weglthlLevel;

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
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

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public long getErbanNo() {
                return erbanNo;
            }

            public void setErbanNo(long erbanNo) {
                this.erbanNo = erbanNo;
            }

            public long getTotalGold() {
                return totalGold;
            }

            public void setTotalGold(long totalGold) {
                this.totalGold = totalGold;
            }

            public double getMicTime() {
                return micTime;
            }

            public void setMicTime(double micTime) {
                this.micTime = micTime;
            }

            public long getMicTimeMin() {
                return (long) micTimeMin;
            }

            public void setMicTimeMin(long micTimeMin) {
                this.micTimeMin = micTimeMin;
            }

            public int getCountDay() {
                return countDay;
            }

            public void setCountDay(int countDay) {
                this.countDay = countDay;
            }

            public double getTotalDiamond() {
                return totalDiamond;
            }

            public void setTotalDiamond(double totalDiamond) {
                this.totalDiamond = totalDiamond;
            }

            public int getWeglthlLevel() {
                return weglthlLevel;
            }

            public void setWeglthlLevel(int weglthlLevel) {
                this.weglthlLevel = weglthlLevel;
            }

            @Override
            public String toString() {
                // Lists every field except micTimeMin, in alphabetical order, quoting the two
                // String fields; a null nick or avatar prints as the text null inside the quotes
                // rather than throwing.
                return "UnionMemberDataBean{" +
                        "avatar='" + avatar + '\'' +
                        ", countDay=" + countDay +
                        ", erbanNo=" + erbanNo +
                        ", gender=" + gender +
                        ", micTime=" + micTime +
                        ", nick='" + nick + '\'' +
                        ", totalDiamond=" + totalDiamond +
                        ", totalGold=" + totalGold +
                        ", uid=" + uid +
                        ", weglthlLevel=" + weglthlLevel +
                        '}';
            }
        }
    }


}
