/*
 * Converts six fields to and from a flat JSON object under matching keys, so packing and then
 * parsing carries them across. count and goldPrice travel as plain ints.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * Payload for "first" 16: a blind-box gift drawn in a room, with what it gave.
 */
public class LotteryBoxAttachment extends CustomAttachment {

    private String nick;
    private String avatar;
    private String giftName;
    private String picUrl;
    private int count;
    private int goldPrice;

    public LotteryBoxAttachment(int first, int second) {
        super(first, second);
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getCount() {
        return count;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonData = new JSONObject();
        jsonData.put("nick", nick);
        jsonData.put("avatar", avatar);
        jsonData.put("giftName", giftName);
        jsonData.put("picUrl", picUrl);
        // count and goldPrice are autoboxed to Integer, so unset values go out as 0.
        jsonData.put("count", count);
        jsonData.put("goldPrice", goldPrice);
        return jsonData;
    }

    @Override
    public void parseData(JSONObject data) {
        // Missing string keys become null with no check, so these four lines never stop the parse.
        nick = data.getString("nick");
        avatar = data.getString("avatar");
        giftName = data.getString("giftName");
        picUrl = data.getString("picUrl");
        // getIntValue returns 0 for a missing key instead of throwing. An absent count or
        // goldPrice therefore reads as 0, and parseData completes even on a sparse object.
        count = data.getIntValue("count");
        goldPrice = data.getIntValue("goldPrice");
    }
}
