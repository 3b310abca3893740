/*
 * Holds one person's nick, avatar, gender, position, room id, a timestamp and an inviteUid as a
 * mutable serializable bean. It implements GifSource from the avatar and hasGifRight. Its
 * getGifOwnerId reports inviteUid, not an id of the person described, since the bean stores no
 * other user id.
 */
package com.dorranix.live.core.room.bean;

import java.io.Serializable;

import unnamed.GifSource;

public class HugPeopleInfoSeed implements Serializable, GifSource {

    private int gender;
    private String nick;
    private String avatar;
    private int position;
    private long roomId;

    public long getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

    /**
     * A long passed through with no unit conversion; declaring it after its accessors has no
     * runtime effect.
     */
    private long timestamps;

    public long getInviteUid() {
        return inviteUid;
    }

    public void setInviteUid(long inviteUid) {
        this.inviteUid = inviteUid;
    }

    /**
     * Also the source of getGifOwnerId's result.
     */
    private long inviteUid;

    private Boolean hasGifRight;

    public String getAvatar() {
        return avatar;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getGender() {
        return gender;
    }

    public String getNick() {
        return nick;
    }

    public int getPosition() {
        return position;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String toString() {
        // Prints position, roomId, timestamps, inviteUid and nick only; avatar, gender and
        // hasGifRight are left out.
        return "HugPeopleInfo{" +
                "position=" + position +
                ", roomId=" + roomId +
                ", timestamps=" + timestamps +
                ", inviteUid=" + inviteUid +
                ", nick='" + nick + '\'' +
                '}';
    }

    @Override
    public String getGifUrl() {
        return getAvatar();
    }

    public String getGifOwnerId() {
        // Uses inviteUid; 881 becomes "881", and an unset value gives "0".
        return String.valueOf(getInviteUid());
    }

    @Override
    public Boolean canUseGif() {
        // Returns the boxed flag, which is null when never set.
        return isHasGifRight();
    }

    public Boolean isHasGifRight() {
        return hasGifRight;
    }

    public void setHasGifRight(Boolean hasGifRight) {
        this.hasGifRight = hasGifRight;
    }
}
