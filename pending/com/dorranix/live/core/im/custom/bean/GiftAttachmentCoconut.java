package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.gift.GiftReceiveInfoSeed;

/**
 * The attachment of a gift sent in a room (type 3, a super gift with type 14). Its data is the
 * gift as received; uid is the sender's.
 */
public class GiftAttachmentCoconut extends CustomAttachmentYuzu {
    private String uid;
    private GiftReceiveInfoSeed giftRecieveInfo;

    public GiftAttachmentCoconut(int first, int second) {
        super(first, second);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public GiftReceiveInfoSeed getGiftRecieveInfo() {
        return giftRecieveInfo;
    }

    public void setGiftRecieveInfo(GiftReceiveInfoSeed giftRecieveInfo) {
        this.giftRecieveInfo = giftRecieveInfo;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = giftRecieveInfo == null ? new JSONObject() : (JSONObject) JSON.toJSON(giftRecieveInfo);
        if (uid != null) {
            data.put("uid", uid);
        }
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        giftRecieveInfo = data == null ? null : data.toJavaObject(GiftReceiveInfoSeed.class);
        uid = data == null ? null : data.getString("uid");
    }
}
