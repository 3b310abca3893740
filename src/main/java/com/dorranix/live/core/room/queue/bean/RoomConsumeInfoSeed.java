/*
 * Holds one contributor entry that is mostly read-only. Only nick and avatar have setters, so
 * callers can change the shown name and picture after parsing, while the uid, the gold total and
 * the levels stay as they were filled.
 */
package com.dorranix.live.core.room.queue.bean;

import java.io.Serializable;

/**
 * A user's place in a room's contribution ranking: uid, profile data and the gold sent (Gson, fields of the same names).
 */
public class RoomConsumeInfoSeed implements Serializable {

    private long ctrbUid;
    private String nick;
    private String avatar;
    private boolean colorName;
    private int gender;
    private String countryCode;
    /**
     * A long that stays 0 when the JSON has no sumGold, because primitive fields keep their
     * default.
     */
    private long sumGold;
    private int charmLevel;
    private int experLevel;
    private int memberLevel;

    public long getCtrbUid() {
        return ctrbUid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isColorName() {
        return colorName;
    }

    public int getGender() {
        return gender;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public long getSumGold() {
        return sumGold;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public int getExperLevel() {
        return experLevel;
    }

    public int getMemberLevel() {
        return memberLevel;
    }
}
