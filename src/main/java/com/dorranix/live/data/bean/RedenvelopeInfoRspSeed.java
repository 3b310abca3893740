/*
 * Holds one red-envelope record: a user's gender, nick and avater, the redenvelopeId, the
 * receiveStartTime and the roomId. Values are set and read only through the paired setters and
 * getters. It implements Serializable, so it can travel in serialized form, for example nested
 * inside RoomActivityRspSeed.
 */
package com.dorranix.live.data.bean;

import java.io.Serializable;

/**
 * 红包信息
 */
public class RedenvelopeInfoRspSeed implements Serializable {
    /**
     * 性别
     */
    private int gender;
    /**
     * 用户昵称
     */
    private String nick;

    /**
     * 用户头像
     */
    private String avater;

    /**
     * 红包id
     */
    private String redenvelopeId;

    /**
     * 发红包时间
     */
    private long receiveStartTime;

    /**
     * 房间id
     */
    private long roomId;

    public String getAvater() {
        return avater;
    }

    public int getGender() {
        return gender;
    }

    public String getNick() {
        return nick;
    }

    public long getReceiveStartTime() {
        return receiveStartTime;
    }

    public String getRedenvelopeId() {
        return redenvelopeId;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setReceiveStartTime(long receiveStartTime) {
        this.receiveStartTime = receiveStartTime;
    }

    public void setRedenvelopeId(String redenvelopeId) {
        this.redenvelopeId = redenvelopeId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public String toString() {
        // Labels the output RedenvelopeInfo instead of the class name. It wraps gender in single
        // quotes even though it is an int, so gender 1 prints as gender='1'. A null nick or avater
        // prints as the text null.
        return "RedenvelopeInfo{" +
                "gender='" + gender + '\'' +
                ", nick='" + nick + '\'' +
                ", avater='" + avater + '\'' +
                ", redenvelopeId='" + redenvelopeId + '\'' +
                ", receiveStartTime=" + receiveStartTime +
                ", roomId=" + roomId +
                '}';
    }
}
