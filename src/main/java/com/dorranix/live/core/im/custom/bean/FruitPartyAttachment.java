/*
 * Holds the data of a kind 93 message with the same five keys and types as
 * FruitMachineAndFishingAttachment; parseData fills each field from the data object and packData
 * writes them back under those keys.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 水果派对消息
 */
public class FruitPartyAttachment extends CustomAttachment {

    public FruitPartyAttachment(int type, int subType) {
        super(type, subType);
    }

    private String avatar;
    private String nick;
    /**
     * uid and roomUid are filled by unboxing getLong, so a data object without either key throws
     * in parseData, and CustomAttachParser yields null rather than a zero id.
     */
    private long uid;
    private long roomUid;
    /**
     * Kept as text, so a numeric coin such as 300 is read as "300".
     */
    private String coin;

    @Override
    public JSONObject packData() {
        JSONObject object=new JSONObject();
        object.put("avatar",avatar);
        object.put("nick",nick);
        object.put("uid",uid);
        object.put("roomUid",roomUid);
        object.put("coin",coin);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        avatar=data.getString("avatar");
        nick=data.getString("nick");
        uid=data.getLong("uid");
        roomUid=data.getLong("roomUid");
        coin=data.getString("coin");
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
