/*
 * Serializable group of task lists in three categories, plus an int room-time value. Getters and
 * setters pass each list by reference.
 */
package com.dorranix.live.core.room.bean;

import java.io.Serializable;
import java.util.List;

public class TaskBeanSeed implements Serializable {

    /**
     * Defaults to 0; its unit is not fixed here.
     */
    private int roomTime;
    private List<TaskInfoSeed> dailyTime;
    private List<TaskInfoSeed> fresh;
    private List<TaskInfoSeed> daily;

    public int getRoomTime() {
        return roomTime;
    }

    public void setRoomTime(int roomTime) {
        this.roomTime = roomTime;
    }

    /**
     * Returns the same list object that was set, so changes to it show in this bean, and null if
     * it was never set.
     */
    public List<TaskInfoSeed> getDailyTime() {
        return dailyTime;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setDailyTime(List<TaskInfoSeed> dailyTime) {
        this.dailyTime = dailyTime;
    }

    public List<TaskInfoSeed> getFresh() {
        return fresh;
    }

    public void setFresh(List<TaskInfoSeed> fresh) {
        this.fresh = fresh;
    }

    public List<TaskInfoSeed> getDaily() {
        return daily;
    }

    public void setDaily(List<TaskInfoSeed> daily) {
        this.daily = daily;
    }
}
