/*
 * Holds a player's avatar, nick, uid, room uid and coin text for an attachment. packData and
 * parseData use the same five keys, so a packed object parses back with equal values. coin stays a
 * String both ways, so no number parsing happens.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * @Description: 老虎机
 */
public class SlotsAttachment extends CustomAttachment {

    /**
     * Kept as text. A numeric "coin" in the payload comes back as its string form through
     * getString.
     */
    private String coin;
    private String avatar;
    private long uid;
    private String nick;
    private long roomUid;

    public SlotsAttachment(int first, int second) {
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
        // uid and roomUid are put as longs, so parseData's getLong can read them back.
        json.put("uid", uid);
        json.put("roomUid", roomUid);
        json.put("coin", coin);
        return json;
    }

    @Override
    public void parseData(JSONObject data) {
        // Does not call super.parseData. A missing uid or roomUid throws on unboxing. A missing
        // avatar, nick or coin leaves that field null.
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
