/*
 * Moves a user's avatar, nick and uid, a room uid and a coin value between fields and a JSON
 * object; packData and parseData use the same five keys.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * Payload for "first" 87 in CustomAttachParser.
 */
public class BoxAttachment extends CustomAttachment {

    /**
     * avatar :
     * nick : 昵称
     * uid : 12345678
     * roomUid : 12345678
     * coin : 10
     */

    private String avatar;
    private String nick;
    private long uid;
    private long roomUid;
    /**
     * Kept as text, so it packs as a JSON string; for example "10" goes out as "10", not 10.
     */
    private String coin;

    public BoxAttachment(int first, int second) {
        super(first, second);
    }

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

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonData = new JSONObject();
        jsonData.put("avatar", avatar);
        jsonData.put("nick", nick);
        jsonData.put("uid", uid);
        jsonData.put("roomUid", roomUid);
        jsonData.put("coin", coin);
        return jsonData;
    }

    /**
     * Each call overwrites all five fields; an absent avatar, nick or coin reads as null.
     */
    @Override
    public void parseData(JSONObject data) {
        avatar = data.getString("avatar");
        nick = data.getString("nick");
        // getLong gives a boxed value unboxed into the long field, so an object missing "uid" or
        // "roomUid" throws NullPointerException and coin keeps its earlier value.
        uid = data.getLong("uid");
        roomUid = data.getLong("roomUid");
        coin = data.getString("coin");
    }
}
