/*
 * Carries a rocket-game user's avatar, nick, uid, room uid and coin as five flat keys; packData
 * writes them and parseData reads the same five back, so a packed object parses to equal field
 * values.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * Rocket-game attachment holding a user's avatar, nick and uid, a room uid, and a coin amount kept
 * as a string.
 */
public class RocketGameAttachment extends CustomAttachment {

    private String avatar;
    private String coin;
    private String nick;
    private long roomUid;
    private long uid;

    public RocketGameAttachment(int first, int second) {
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
        // Reads from the top level and does not call the base parseData. "uid" and "roomUid" are
        // required because the Long from getLong is unboxed into a long; avatar, nick and coin
        // simply become null when missing.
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
