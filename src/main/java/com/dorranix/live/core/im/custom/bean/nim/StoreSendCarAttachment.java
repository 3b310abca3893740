/*
 * Carries a car sent from the store as its giftCarId and picture URL. Both are packed into and
 * parsed from a flat JSON object under the keys "giftCarId" and "picUrl".
 */
package com.dorranix.live.core.im.custom.bean.nim;

import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.im.custom.bean.CustomAttachment;

import unnamed.StringUtils2;

public class StoreSendCarAttachment extends CustomAttachment {
    private int giftCarId;
    private String picUrl;

    public StoreSendCarAttachment(int first, int second) {
        super(first, second);
    }

    public int getGiftCarId() {
        return giftCarId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("giftCarId", giftCarId);
        data.put("picUrl", picUrl);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // super.parseData is not called. giftCarId must be present, because a null Integer fails
        // on unboxing, while picUrl may be null.
        giftCarId = data.getInteger("giftCarId");
        picUrl = data.getString("picUrl");
    }

    public void setGiftCarId(int giftCarId) {
        this.giftCarId = giftCarId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public String toString() {
        // StringUtils2.concat is given the builder holding giftCarId and the opening quote, then
        // picUrl and the closing text.
        return StringUtils2.concat(new StringBuilder("StoreSendCarAttachment{giftCarId=").append(giftCarId)
                .append(", picUrl='"), picUrl, "'}");
    }
}
