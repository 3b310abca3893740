/*
 * Serializable holder for one room member fetch. It carries two int counts, the list of latest
 * entries and one flat list of online members. Each getter returns its field as stored, so both
 * lists stay null until their setters run.
 */
package com.dorranix.live.library.room.model;

import com.dorranix.live.core.room.bean.OnlineChatMemberv2Seed;

import java.io.Serializable;
import java.util.List;

public class FetchRoomMembersModelSeed implements Serializable {
    //在线人数
    private int onlineNum;
    /**
     * Int counter kept beside onlineNum; it stays 0 when never set.
     */
    private int todayNum;
    //最新入场用户信息
    private List<GiftCarDTOSModelSeed> giftCarDTOS;
    //在线用户列表
    private List<OnlineChatMemberv2Seed> fetchMembeList;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<OnlineChatMemberv2Seed> getFetchMembeList() {
        return fetchMembeList;
    }

    public List<GiftCarDTOSModelSeed> getGiftCarDTOS() {
        return giftCarDTOS;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getTodayNum() {
        return todayNum;
    }

    public void setFetchMembeList(List<OnlineChatMemberv2Seed> fetchMembeList) {
        this.fetchMembeList = fetchMembeList;
    }

    public void setGiftCarDTOS(List<GiftCarDTOSModelSeed> giftCarDTOS) {
        this.giftCarDTOS = giftCarDTOS;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setTodayNum(int todayNum) {
        this.todayNum = todayNum;
    }
}
