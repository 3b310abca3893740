package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.gift.GiftReceiveInfoSeed;

/**
 * The attachment of a gift sent from one user to another (type 14). Its data is the gift as
 * received.
 */
public class GiftP2PAttachment extends CustomAttachment {
    private GiftReceiveInfoSeed giftRecieveInfo;

    public GiftP2PAttachment(int first, int second) {
        super(first, second);
    }

    public GiftReceiveInfoSeed getGiftRecieveInfo() {
        return giftRecieveInfo;
    }

    @Override
    public JSONObject packData() {
        return giftRecieveInfo == null ? new JSONObject() : (JSONObject) JSON.toJSON(giftRecieveInfo);
    }

    @Override
    public void parseData(JSONObject data) {
        giftRecieveInfo = data == null ? null : data.toJavaObject(GiftReceiveInfoSeed.class);
    }
}
