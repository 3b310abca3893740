/*
 * Carries four text fields of a kind 68 message's data object, read by parseData and written by
 * packData under the same keys.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 水果机横幅消息
 */
public class FruitBannerAttachment extends CustomAttachment{

    public FruitBannerAttachment(int type, int subType) {
        super(type, subType);
    }

    private String nick;
    private String avatar;
    private String fruitMsg;
    /**
     * Kept as text, so a numeric 1500 in the data reads back as "1500" and is packed again as a
     * string.
     */
    private String totalGold;
    /**
     * Set only through setUid: neither parseData nor packData touches it, so a parsed message
     * leaves it null and the packed data carries no uid.
     */
    private String uid;

    public String getAvatar() {
        return avatar;
    }

    public String getFruitMsg() {
        return fruitMsg;
    }

    public String getNick() {
        return nick;
    }

    public String getTotalGold() {
        return totalGold;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public JSONObject packData() {
        JSONObject object=new JSONObject();
        object.put("nick",nick);
        object.put("avatar",avatar);
        object.put("fruitMsg",fruitMsg);
        object.put("totalGold",totalGold);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        nick=data.getString("nick");
        avatar=data.getString("avatar");
        fruitMsg=data.getString("fruitMsg");
        totalGold=data.getString("totalGold");
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFruitMsg(String fruitMsg) {
        this.fruitMsg = fruitMsg;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setTotalGold(String totalGold) {
        this.totalGold = totalGold;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
