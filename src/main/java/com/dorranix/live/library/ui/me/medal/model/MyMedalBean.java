package com.dorranix.live.library.ui.me.medal.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * My medal purse (/medal/use/purse): the medals I own and those worn in the wearing slots.
 */
public class MyMedalBean implements Serializable {
    private List<UserAdornMedalBean> userAdornMedal;
    private List<MedalBeanSeed.AchievementMedalBean> achievementMedal;

    /**
     * The medals I own, which the wearing slots offer; never null.
     */
    public List<MedalBeanSeed.AchievementMedalBean> getAchievementMedal() {
        return achievementMedal == null ? new ArrayList<>() : achievementMedal;
    }

    /**
     * Never null: a purse with no worn medal gives an empty list.
     */
    public List<UserAdornMedalBean> getUserAdornMedal() {
        return userAdornMedal == null ? new ArrayList<>() : userAdornMedal;
    }

    /**
     * One worn medal: the slot it is worn in (1 to 10), its id and its picture.
     */
    public static class UserAdornMedalBean implements Serializable {
        private int adornSeq;
        private long medalId;
        private String imageUrl;

        public int getAdornSeq() {
            return adornSeq;
        }

        public long getMedalId() {
            return medalId;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
