/*
 * Carries a player's avatar, nick, uid, roomUid and coin string for a custom IM message. packData
 * builds a new flat object with these five keys, and parseData reads the same keys back, so a
 * packed object parses back to the same values.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

//幸运77游戏结果
public class Lucky77GameAttachment extends CustomAttachment {
    private String avatar;
    private String coin;
    private String nick;
    private long roomUid;
    private long uid;

    public Lucky77GameAttachment(int first, int second) {
        super(first, second);
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getCoin() {
        return this.coin;
    }

    public String getNick() {
        return this.nick;
    }

    public long getRoomUid() {
        return this.roomUid;
    }

    public long getUid() {
        return this.uid;
    }

    @Override
    public JSONObject packData() {
        // Long.valueOf boxes the two ids explicitly. coin stays a string, so it is written exactly
        // as stored, with no numeric conversion.
        JSONObject data = new JSONObject();
        data.put("avatar",this.avatar);
        data.put("nick", this.nick);
        data.put("uid", Long.valueOf(this.uid));
        data.put("roomUid", Long.valueOf(this.roomUid));
        data.put("coin", this.coin);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.avatar = data.getString("avatar");
        this.nick = data.getString("nick");
        // getLong(...).longValue() throws NullPointerException when uid or roomUid is missing,
        // leaving avatar and nick already set by this call. Missing string keys only yield null.
        this.uid = data.getLong("uid").longValue();
        this.roomUid = data.getLong("roomUid").longValue();
        this.coin = data.getString("coin");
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
