/*
 * Holds a user's name, icon, gender and birth value as a serializable bean; each field is read and
 * written only through its own getter and setter, and none is checked or derived.
 */
package com.dorranix.live.core.auth;

import java.io.Serializable;

public class ThirdUserInfo implements Serializable {
    /**
     * A fixed value, so Java deserialization keeps accepting streams written under it.
     */
    private static final long serialVersionUID = -5882906659454203206L;
    private long birth;
    private String userGender;
    private String userIcon;
    private String userName;

    public ThirdUserInfo() {
    }

    public long getBirth() {
        return this.birth;
    }

    public String getUserGender() {
        return this.userGender;
    }

    public String getUserIcon() {
        return this.userIcon;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
