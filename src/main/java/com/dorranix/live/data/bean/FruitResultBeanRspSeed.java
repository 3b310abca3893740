package com.dorranix.live.data.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok supplies the accessors. data stays null and first and second stay 0 until set.
 */
@Getter
@Setter
public class FruitResultBeanRspSeed implements Serializable {
    private DataBean data;
    private int first;
    private int second;

    /**
     * Static nested classes, so instances need no enclosing FruitResultBeanRspSeed, unlike
     * FootPrintBeanRspSeed.MicListBean.
     */
    @Getter
    @Setter
    public static class DataBean implements Serializable {
        private int smallReward;
        private int outerFruit;
        private int innerFruit;
        private int bigReward;
        private List<FruitResultsBean> fruitResults;
        private List<TopUsersBean> topUsers;

        // Written out (Lombok would make the same) so that builds without annotation processing see them too.
        public List<FruitResultsBean> getFruitResults() {
            return fruitResults;
        }

        public void setFruitResults(List<FruitResultsBean> fruitResults) {
            this.fruitResults = fruitResults;
        }

        @Getter
        @Setter
        public static class FruitResultsBean implements Serializable {
            private long uid;
            private int goldNum;
            private int joinFlag;
            private int purseGoldNum;
            private List<String> fruitResult;

            public long getUid() {
                return uid;
            }
        }

        @Getter
        @Setter
        public static class TopUsersBean implements Serializable {
            private String nick;
            private String avatar;
            private int totalGold;
        }
    }

    /** The game result the chat room's 691 message carries (RoomChatManager keeps only the user's own rows). */
    public DataBean getData() {
        return data;
    }
}
