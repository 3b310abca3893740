/*
 * Holds a room result message: a user's nick, avatar and uid, the room's name and roomUid, and a
 * gold count, each mapped one to one onto a flat JSON key. The gold count lives in winnerGoldNum
 * and is packed under "winnerGoldNum", but it is reached through getNum and setNum.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class TextAttachment extends CustomAttachment {

    private String nick;
    private String roomName;
    private String avatar;
    private int winnerGoldNum;
    private long uid;
    private long roomUid;

    public TextAttachment(int first, int second) {
        super(first, second);
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public int getNum() {
        return winnerGoldNum;
    }

    public String getRoomName() {
        return roomName;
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
        json.put("nick", nick);
        json.put("roomName", roomName);
        json.put("avatar", avatar);
        json.put("winnerGoldNum", winnerGoldNum);
        json.put("uid", uid);
        json.put("roomUid", roomUid);
        return json;
    }

    @Override
    public void parseData(JSONObject data) {
        // Does not call super.parseData. winnerGoldNum, uid and roomUid must all be present,
        // because each null Integer or Long fails when unboxed.
        nick = data.getString("nick");
        roomName = data.getString("roomName");
        avatar = data.getString("avatar");
        // getInteger converts a numeric value, or a numeric string such as "150", to the Integer
        // 150 before it is unboxed into the int field.
        winnerGoldNum = data.getInteger("winnerGoldNum");
        uid = data.getLong("uid");
        roomUid = data.getLong("roomUid");
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNum(int num) {
        this.winnerGoldNum = num;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
