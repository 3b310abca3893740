/*
 * Describes a gift bubble sent in a room: sender, room, gift names, count, gold price, a draw type
 * and a gift picture URL travel as one flat JSON object. A separate in-memory gifts array is set
 * only through setGifts and is never packed or parsed. It feeds getMaxGiftName, which picks the
 * priciest entry and updates picUrl as a side effect. parseData takes the picture URL from a
 * nested "gift" object when present, else from the top-level "picUrl" key that packData writes.
 */
package com.dorranix.live.core.im.custom.bean.nim;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.im.custom.bean.CustomAttachment;

import unnamed.UriPathResolver;

public class BubbleAttachment extends CustomAttachment {
    private long roomUid;
    private String roomName;
    private String giftName;
    private String giftEnName;
    private String giftArName;
    private long uid;
    private String userName;
    private int giftNum;
    private int goldPrice;
    private String avatar;
    /**
     * Each entry is a JSON object read for giftPrice, giftName and giftPic, and the array must be
     * set before getMaxGiftName runs.
     */
    private JSONArray gifts;
    private int doDrawType;
    private String picUrl; //礼物图标


    public BubbleAttachment(int first, int second) {
        super(first, second);
    }


    public String getAvatar() {
        return avatar;
    }

    public int getDrawType() {
        return doDrawType;
    }

    public String getGiftName() {
        // The giftName field is not passed here: pickLocalized receives an empty string,
        // giftEnName and giftArName, and its result is returned.
        return UriPathResolver.pickLocalized("", giftEnName, giftArName);
    }

    public int getGiftNum() {
        return giftNum;
    }

    public JSONArray getGifts() {
        return gifts;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    /**
     * Scans gifts for the highest giftPrice, counting a missing price as 0 and keeping the first
     * entry on ties because the test is strictly greater. For example, prices 5, 9, 9 pick index
     * 1, and picUrl becomes that entry's giftPic. An empty array, or one with no price above 0,
     * returns an empty string and leaves picUrl unchanged.
     */
    public String getMaxGiftName(){
        String giftName = "";
        int prize = 0;
        for (int i = 0; i < gifts.size(); i++) {
            JSONObject jsonObject = gifts.getJSONObject(i);
            if (jsonObject.getIntValue("giftPrice") > prize) {
                prize = jsonObject.getIntValue("giftPrice");
                giftName = jsonObject.getString("giftName");
                picUrl = jsonObject.getString("giftPic");
            }
        }
        return giftName;
    }

    public String getPicUrl() {
        return picUrl;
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

    public String getUserName() {
        return userName;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("roomUid", roomUid);
        data.put("userName", userName);
        data.put("roomName", roomName);
        data.put("giftName", giftName);
        data.put("giftArName", giftArName);
        data.put("giftEnName", giftEnName);
        data.put("uid", uid);
        data.put("giftNum", giftNum);
        data.put("goldPrice", goldPrice);
        data.put("avatar", avatar);
        // This writes picUrl as a top-level key, which parseData reads when there is no nested
        // "gift" object.
        data.put("picUrl", picUrl);
        data.put("doDrawType", doDrawType);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // roomUid, uid, giftNum, goldPrice and doDrawType must all be present, because a null Long
        // or Integer fails on unboxing.
        roomUid = data.getLong("roomUid");
        userName = data.getString("userName");
        roomName = data.getString("roomName");
        giftArName = data.getString("giftArName");
        giftEnName = data.getString("giftEnName");
        giftName = data.getString("giftName");
        uid = data.getLong("uid");
        giftNum = data.getInteger("giftNum");
        goldPrice = data.getInteger("goldPrice");
        avatar = data.getString("avatar");
        doDrawType = data.getInteger("doDrawType");
        // Without a "gift" object or a top-level "picUrl", picUrl keeps its previous value.
        JSONObject gift = data.getJSONObject("gift");
        // A nested gift without its own picUrl sets picUrl to null, even when a top-level key
        // exists.
        if (gift != null)
            picUrl = gift.getString("picUrl");
        else if (data.containsKey("picUrl"))
            picUrl = data.getString("picUrl");
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDrawType(int type) {
        this.doDrawType = type;
    }

    /**
     * The argument is unboxed, so a null Integer fails here, while a plain int argument binds to
     * the int overload.
     */
    public void setGiftNum(Integer giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGifts(JSONArray gifts) {
        this.gifts = gifts;
    }

    public void setGoldPrice(Integer goldPrice) {
        this.goldPrice = goldPrice;
    }

    public void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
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

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
