/*
 * Serializable record of one task: an int id, a name, an int gold amount and an int status. Each
 * is set and read through plain accessors, and nothing is checked.
 */
package com.dorranix.live.core.room.bean;

import java.io.Serializable;

public class TaskInfoSeed implements Serializable {

    private int dutyId;
    private String dutyName;
    /**
     * An int, so amounts above Integer.MAX_VALUE cannot be held.
     */
    private int goldAmount;
    /**
     * A raw int status code; no meaning is given to its values here.
     */
    private int udStatus;

    public int getDutyId() {
        return dutyId;
    }

    public void setDutyId(int dutyId) {
        this.dutyId = dutyId;
    }

    public String getDutyName() {
        return dutyName;
    }

    public void setDutyName(String dutyName) {
        this.dutyName = dutyName;
    }

    public int getGoldAmount() {
        return goldAmount;
    }

    public void setGoldAmount(int goldAmount) {
        this.goldAmount = goldAmount;
    }

    public int getUdStatus() {
        return udStatus;
    }

    public void setUdStatus(int udStatus) {
        this.udStatus = udStatus;
    }
}
