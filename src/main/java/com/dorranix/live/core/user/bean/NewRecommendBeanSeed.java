/*
 * Holds one recommendation entry as a mutable Serializable bean with plain accessors: an avatar, a
 * room id, a title and a user id. Unset numbers read 0 and unset strings read null.
 */
package com.dorranix.live.core.user.bean;

import java.io.Serializable;

public class NewRecommendBeanSeed implements Serializable {
    private String avatar;
    private long roomId;
    private String title;
    private long uid;

    public String getAvatar() {
        return this.avatar;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public String getTitle() {
        return this.title;
    }

    public long getUid() {
        return this.uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
