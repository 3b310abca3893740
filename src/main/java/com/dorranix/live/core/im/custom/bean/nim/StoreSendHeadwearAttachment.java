/*
 * Carries a headwear item sent from the store as its headwearId and picture URL. Both are packed
 * into and parsed from a flat JSON object under the keys "headwearId" and "picUrl".
 */
package com.dorranix.live.core.im.custom.bean.nim;

import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.im.custom.bean.CustomAttachment;

import unnamed.StringUtils2;

public class StoreSendHeadwearAttachment extends CustomAttachment {
    private int headwearId;
    private String picUrl;

    public StoreSendHeadwearAttachment(int first, int second) {
        super(first, second);
    }

    public int getHeadwearId() {
        return headwearId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("headwearId", headwearId);
        data.put("picUrl", picUrl);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // super.parseData is not called. headwearId must be present, because a null Integer fails
        // on unboxing, while picUrl may be null.
        headwearId = data.getInteger("headwearId");
        picUrl = data.getString("picUrl");
    }

    public void setHeadwearId(int headwearId) {
        this.headwearId = headwearId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public String toString() {
        // StringUtils2.concat is given the builder holding headwearId and the opening quote, then
        // picUrl and the closing text.
        return StringUtils2.concat(new StringBuilder("StoreSendHeadwearAttachment{headwearId=").append(headwearId)
                .append(", picUrl='"), picUrl, "'}");
    }
}
