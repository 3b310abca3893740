/*
 * Converts a received gift object to and from a flat data JSON, with the sender's uid stored as
 * one more key beside the gift's own fields, so both methods work on one single object.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.gift.GiftReceiveInfoSeed;

/**
 * The attachment of a room gift (type 3) or a super gift (type 14): the gift as received, and the
 * sender's uid.
 */
public class GiftAttachment extends CustomAttachment {
    private GiftReceiveInfoSeed giftRecieveInfo;
    private String uid;

    public GiftAttachment(int first, int second) {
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
        // JSON.toJSON returns a JSONObject for a bean, which the cast relies on.
        JSONObject data = giftRecieveInfo == null ? new JSONObject() : (JSONObject) JSON.toJSON(giftRecieveInfo);
        // A null uid adds no key, and parseData then reads it back as null.
        if (uid != null) {
            data.put("uid", uid);
        }
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // Null data clears both fields instead of throwing.
        giftRecieveInfo = data == null ? null : data.toJavaObject(GiftReceiveInfoSeed.class);
        uid = data == null ? null : data.getString("uid");
    }
}
