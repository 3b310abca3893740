/*
 * Serializable record of a jewel-box opening in a room, holding room id, box level, rateSvggUrl
 * and topAvatar. Accessors copy values in and out unchecked, and the string fields stay null until
 * set.
 */
package com.dorranix.live.library.room.jewelbox.model;

import java.io.Serializable;

public class OpenJewelBoxModelSeed implements Serializable {


    private int roomId;
    private int boxLevel;
    private String rateSvggUrl;
    private String topAvatar;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getBoxLevel() {
        return boxLevel;
    }

    public void setBoxLevel(int boxLevel) {
        this.boxLevel = boxLevel;
    }

    public String getRateSvggUrl() {
        return rateSvggUrl;
    }

    public void setRateSvggUrl(String rateSvggUrl) {
        this.rateSvggUrl = rateSvggUrl;
    }

    public String getTopAvatar() {
        return topAvatar;
    }

    public void setTopAvatar(String topAvatar) {
        this.topAvatar = topAvatar;
    }

    /**
     * Labels the output OpenJewelBoxModel and wraps both strings in single quotes, so a null field
     * prints as 'null'.
     */
    @Override
    public String toString() {
        return "OpenJewelBoxModel{" +
                "roomId=" + roomId +
                ", boxLevel=" + boxLevel +
                ", rateSvggUrl='" + rateSvggUrl + '\'' +
                ", topAvatar='" + topAvatar + '\'' +
                '}';
    }
}
