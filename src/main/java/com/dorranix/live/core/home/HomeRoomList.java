/*
 * Serializable bean grouping three room lists.
 */
package com.dorranix.live.core.home;

import java.io.Serializable;
import java.util.List;

import unnamed.HomeRoomInfo;

public class HomeRoomList implements Serializable {
    private List<HomeRoomInfo> chatRooms;// 聊天房
    private List<HomeRoomInfo> gameRooms;// 游戏房
    private List<HomeRoomInfo> recomRooms;// 推荐房间

    /**
     * Each getter hands back the stored list itself rather than a copy, so changes through it show
     * in this bean; a list never set reads as null.
     */
    public List<HomeRoomInfo> getChatRooms() {
        return chatRooms;
    }

    public List<HomeRoomInfo> getGameRooms() {
        return gameRooms;
    }

    public List<HomeRoomInfo> getRecomRooms() {
        return recomRooms;
    }

    /**
     * Setters keep the given reference as is, without copying or null checks.
     */
    public void setChatRooms(List<HomeRoomInfo> chatRooms) {
        this.chatRooms = chatRooms;
    }

    public void setGameRooms(List<HomeRoomInfo> gameRooms) {
        this.gameRooms = gameRooms;
    }

    public void setRecomRooms(List<HomeRoomInfo> recomRooms) {
        this.recomRooms = recomRooms;
    }
}
