/*
 * Holds a sky wheel message: a user's avatar, nick and uid, a roomUid, and a coin value kept as a
 * String. Each field maps one to one onto a flat JSON key in packData and parseData.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class SkyWheelAttachment extends CustomAttachment {

    private String coin;
    private String avatar;
    private long uid;
    private String nick;
    private long roomUid;

    public SkyWheelAttachment(int first, int second) {
        super(first, second);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCoin() {
        return coin;
    }

    public String getNick() {
        return nick;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public long getUid() {
        return uid;
    }


    @Override
    public JSONObject packData() {
        JSONObject json = new JSONObject();
        json.put("avatar", avatar);
        json.put("nick", nick);
        json.put("uid", uid);
        json.put("roomUid", roomUid);
        json.put("coin", coin);
        return json;
    }

    @Override
    public void parseData(JSONObject data) {
        // super.parseData is not called. uid and roomUid must be present, since a null Long fails
        // when unboxed. coin is read with getString, so a numeric value arrives as its text.
        avatar = data.getString("avatar");
        nick = data.getString("nick");
        uid = data.getLong("uid");
        roomUid = data.getLong("roomUid");
        coin = data.getString("coin");
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
