package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.gift.GiftReceiveInfoSeed;

/**
 * The room chat's gift message (type 3, and 14 when parsed): the gift as received, and the
 * sender's uid.
 */
public class GiftAttachmentCoconut extends CustomAttachmentYuzu {
    private GiftReceiveInfoSeed giftRecieveInfo;
    private String uid;

    public GiftAttachmentCoconut(int first, int second) {
        super(first, second);
    }

    public GiftReceiveInfoSeed getGiftRecieveInfo() {
        return giftRecieveInfo;
    }

    public void setGiftRecieveInfo(GiftReceiveInfoSeed giftRecieveInfo) {
        this.giftRecieveInfo = giftRecieveInfo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = giftRecieveInfo == null ? new JSONObject() : (JSONObject) JSON.toJSON(giftRecieveInfo);
        object.put("senderUid", uid);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        giftRecieveInfo = data == null ? null : data.toJavaObject(GiftReceiveInfoSeed.class);
        uid = data == null ? null : data.getString("senderUid");
    }
}
