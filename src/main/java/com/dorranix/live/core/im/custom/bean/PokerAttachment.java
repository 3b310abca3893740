/*
 * Holds a player's avatar, nick, uid, roomUid and coin string for a custom IM message. packData
 * writes the five fields flat under their own names, and parseData reads the same keys, so a
 * packed object parses back to equal values.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class PokerAttachment extends CustomAttachment {

    public PokerAttachment(int first, int second) {
        super(first, second);
    }

    private String avatar;
    private String nick;
    private long uid;
    private long roomUid;
    private String coin;

    /**
     * put autoboxes uid and roomUid to Long. A new object is built on every call, so later changes
     * to it do not reach the fields.
     */
    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("avatar", avatar);
        object.put("nick", nick);
        object.put("uid", uid);
        object.put("roomUid", roomUid);
        object.put("coin", coin);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // Reads straight from data, unlike PkInfoAttachment, which reads from a nested "data"
        // object.
        avatar = data.getString("avatar");
        nick = data.getString("nick");
        // getLong returns a Long that is unboxed here, so a missing uid or roomUid key throws
        // NullPointerException. A missing string key just leaves null.
        uid = data.getLong("uid");
        roomUid = data.getLong("roomUid");
        coin = data.getString("coin");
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
