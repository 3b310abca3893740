/*
 * Wraps one response as a code, a message and a nested DataBean of totals plus a list of untyped
 * entries; callers read the code and message, then getData, which stays null until setData runs.
 * DataBean stores each total exactly as set, and its toString prints them.
 */
package com.dorranix.live.library.ui.me.guild.bean;

import java.io.Serializable;
import java.util.List;

public class GuildAlldataBeanRepSeed implements Serializable {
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
        private double totalDiamond;
        /**
         * totalGold is an int here, while the member-detail and president-check beans in this
         * package hold their totalGold as a double, so this field holds only whole numbers within
         * int range.
         */
        private int totalGold;
        private int totalMicDay;
        private double totalMicHours;
        /**
         * unionData is typed List<Object>, so its elements carry no compile-time type and each
         * reader must cast or inspect them; toString prints the list through the list's own
         * toString.
         */
        private List<Object> unionData;

        public double getTotalDiamond() {
            return totalDiamond;
        }

        public void setTotalDiamond(double totalDiamond) {
            this.totalDiamond = totalDiamond;
        }

        public int getTotalGold() {
            return totalGold;
        }

        public void setTotalGold(int totalGold) {
            this.totalGold = totalGold;
        }

        public int getTotalMicDay() {
            return totalMicDay;
        }

        public void setTotalMicDay(int totalMicDay) {
            this.totalMicDay = totalMicDay;
        }

        public double getTotalMicHours() {
            return totalMicHours;
        }

        public void setTotalMicHours(double totalMicHours) {
            this.totalMicHours = totalMicHours;
        }

        public List<Object> getUnionData() {
            return unionData;
        }

        public void setUnionData(List<Object> unionData) {
            this.unionData = unionData;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "totalMicHours=" + totalMicHours +
                    ", totalMicDay=" + totalMicDay +
                    ", totalGold=" + totalGold +
                    ", totalDiamond=" + totalDiamond +
                    ", unionData=" + unionData +
                    '}';
        }
    }
}
