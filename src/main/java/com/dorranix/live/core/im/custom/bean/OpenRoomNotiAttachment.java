/*
 * Reads a room-opening notice's uid, nick and avatar from a custom IM message's data into fields
 * that getters and setters expose.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

//开启房间 通知
public class OpenRoomNotiAttachment extends CustomAttachment {
    private String avatar;
    private String nick;
    private long uid;

    public OpenRoomNotiAttachment(int first, int second) {
        super(first, second);
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getNick() {
        return this.nick;
    }

    public long getUid() {
        return this.uid;
    }

    @Override
    public JSONObject packData() {
        return new JSONObject();
    }

    @Override
    public void parseData(JSONObject data) {
        this.uid = data.getLong("uid").longValue();
        this.nick = data.getString("nick");
        this.avatar = data.getString("avatar");
        // The nick and avatar read just above are replaced from the nested userVo object, so the
        // top-level values never survive this method. If userVo is missing, the call on it throws
        // NullPointerException after uid has been set.
        JSONObject userVo = data.getJSONObject("userVo");
        this.nick = userVo.getString("nick");
        this.avatar = userVo.getString("avatar");
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
