/*
 * One entry of a splash picture's user list: uid, nick and avatar, with a readable toString.
 */
package com.dorranix.live.core.initial;

import java.io.Serializable;

public class SplashUserInfoSeed implements Serializable {
    private int uid;
    private String nick;
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public int getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Nick and avatar are wrapped in quotes even when null; for example, uid 7, nick a and avatar
     * null give SplashUserInfo{uid=7, nick='a', avatar='null'}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SplashUserInfo{");
        sb.append("uid=").append(uid);
        sb.append(", nick='").append(nick).append('\'');
        sb.append(", avatar='").append(avatar).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
