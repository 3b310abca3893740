package com.dorranix.live.core.mengcoin;

import java.io.Serializable;

/**
 * A task of the task centre: id, name, state (2 done, 3 claimed), kind, picture and the coins it gives (Gson, fields of the same names).
 */
public class MengCoinBeanSeed implements Serializable, com.chad.library.adapter.base.entity.MultiItemEntity {

    private int missionId;
    private String missionName;
    private int missionStatus;
    private int itemType;
    private String picUrl;
    private double mcoinAmount;

    public int getMissionId() {
        return missionId;
    }

    public String getMissionName() {
        return missionName;
    }

    public void setMissionName(String missionName) {
        this.missionName = missionName;
    }

    public int getMissionStatus() {
        return missionStatus;
    }

    public void setMissionStatus(int missionStatus) {
        this.missionStatus = missionStatus;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public double getMcoinAmount() {
        return mcoinAmount;
    }
}
