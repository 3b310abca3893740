package com.dorranix.live.core.mengcoin;

import java.io.Serializable;
import java.util.List;

/**
 * The task centre: the user's coins and the daily, weekly and beginner tasks (Gson, fields of the same names).
 */
public class MengCoinTaskBeanSeed implements Serializable {

    private double mcoinNum;
    private List<MengCoinBeanSeed> dailyMissions;
    private List<MengCoinBeanSeed> weeklyMissions;
    private List<MengCoinBeanSeed> beginnerMissions;

    public double getMcoinNum() {
        return mcoinNum;
    }

    public List<MengCoinBeanSeed> getDailyMissions() {
        return dailyMissions;
    }

    public List<MengCoinBeanSeed> getWeeklyMissions() {
        return weeklyMissions;
    }

    public List<MengCoinBeanSeed> getBeginnerMissions() {
        return beginnerMissions;
    }
}
