/*
 * A plain holder: each field has a getter and setter that store and return the value unchanged,
 * with no checks or logic.
 */
package com.dorranix.live.core.room.bean;

import java.io.Serializable;

/** One finger-guessing game in the record list: the other player, when it was played, its outcome text and the gift staked. */
public class FingerGuessingGameRecordInfoSeed implements Serializable {
    private String avatar;
    private String nick;
    /**
     * A long with no unit fixed by this class; it stays 0 when it is not set.
     */
    private long createTime;
    /**
     * Shown as given; this class neither builds nor checks the outcome text.
     */
    private String subject;
    private String giftUrl;
    private String giftName;
    /**
     * How many of the gift were staked, paired with giftName and giftUrl; it stays 0 when it is
     * not set.
     */
    private int num;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
