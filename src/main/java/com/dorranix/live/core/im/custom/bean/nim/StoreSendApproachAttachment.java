/*
 * Carries an approach item sent from the store as its approachId and picture URL. Both are packed
 * into and parsed from a flat JSON object under the keys "approachId" and "picUrl".
 */
package com.dorranix.live.core.im.custom.bean.nim;

import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.im.custom.bean.CustomAttachment;

import unnamed.StringUtils2;

public class StoreSendApproachAttachment extends CustomAttachment {
    private int approachId;
    private String picUrl;

    public StoreSendApproachAttachment(int first, int second) {
        super(first, second);
    }

    public int getApproachId() {
        return approachId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("approachId", approachId);
        data.put("picUrl", picUrl);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // super.parseData is not called. approachId must be present, because a null Integer fails
        // on unboxing, while picUrl may be null.
        approachId = data.getInteger("approachId");
        picUrl = data.getString("picUrl");
    }

    public void setApproachId(int approachId) {
        this.approachId = approachId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public String toString() {
        // StringUtils2.concat is given the builder holding approachId and the opening quote, then
        // picUrl and the closing text.
        return StringUtils2.concat(new StringBuilder("StoreSendApproachAttachment{approachId=").append(approachId)
                .append(", picUrl='"), picUrl, "'}");
    }
}
