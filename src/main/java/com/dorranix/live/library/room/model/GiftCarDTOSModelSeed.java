/*
 * Serializable record of one entry in the latest-entries list of a member fetch. It holds a user
 * id, nick and avatar, two car image strings and a gold count, read and written through plain
 * getters and setters.
 */
package com.dorranix.live.library.room.model;

import java.io.Serializable;

public class GiftCarDTOSModelSeed  implements Serializable {
    //用户id
    private int uid;
    //用户名字
    private String nick;
    //用户头像
    private String avatar;
    /**
     * Flag kept with the avatar; it is false until set.
     */
    private boolean avatarStatus;
    /**
     * Second car URL string kept beside carImgUrl. Both stay null until set, and neither getter
     * substitutes a default.
     */
    private String carUrl;
    //飞车图片Url
    private String carImgUrl;
    //金币数
    private int goldNum;

    public String getAvatar() {
        return avatar;
    }

    public String getCarImgUrl() {
        return carImgUrl;
    }

    public String getCarUrl() {
        return carUrl;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public String getNick() {
        return nick;
    }

    public int getUid() {
        return uid;
    }



    /**
     * This boolean getter uses the is prefix, so bean-style readers see the property as
     * avatarStatus.
     */
    public boolean isAvatarStatus() {
        return avatarStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarStatus(boolean avatarStatus) {
        this.avatarStatus = avatarStatus;
    }

    public void setCarImgUrl(String carImgUrl) {
        this.carImgUrl = carImgUrl;
    }

    public void setCarUrl(String carUrl) {
        this.carUrl = carUrl;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
