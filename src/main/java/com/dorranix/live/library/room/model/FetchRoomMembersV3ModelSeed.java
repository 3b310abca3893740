/*
 * Serializable holder for a room member fetch. Unlike the flat list in FetchRoomMembersModelSeed,
 * it splits members into three lists of the same member type: VIP, admin and general. It also
 * keeps the two counts and the list of latest entries. Every getter returns its field as stored,
 * so each list is null until its setter runs.
 */
package com.dorranix.live.library.room.model;

import com.dorranix.live.core.room.bean.OnlineChatMemberv2Seed;

import java.io.Serializable;
import java.util.List;

public class FetchRoomMembersV3ModelSeed implements Serializable {
    //在线人数
    private int onlineNum;
    /**
     * Int counter that defaults to 0. Nothing here ties it to the sizes of the three lists.
     */
    private int todayNum;
    //最新入场用户信息
    private List<GiftCarDTOSModelSeed> giftCarDTOS;
    //VIP用户列表
    private List<OnlineChatMemberv2Seed> memberUserList;
    //管理员列表
    private List<OnlineChatMemberv2Seed> adminUserList;
    //普通用户列表
    private List<OnlineChatMemberv2Seed> generalUserList;

    public List<OnlineChatMemberv2Seed> getMemberUserList() {
        return memberUserList;
    }

    public List<OnlineChatMemberv2Seed> getAdminUserList() {
        return adminUserList;
    }

    /**
     * The three lists are independent fields, and nothing here checks that a user appears in only
     * one of them.
     */
    public List<OnlineChatMemberv2Seed> getGeneralUserList() {
        return generalUserList;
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

    /**
     * Setters keep the passed reference, so later changes the caller makes to that list are seen
     * here.
     */
    public void setMemberUserList(List<OnlineChatMemberv2Seed> memberUserList) {
        this.memberUserList = memberUserList;
    }

    public void setAdminUserList(List<OnlineChatMemberv2Seed> adminUserList) {
        this.adminUserList = adminUserList;
    }

    public void setGeneralUserList(List<OnlineChatMemberv2Seed> generalUserList) {
        this.generalUserList = generalUserList;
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
