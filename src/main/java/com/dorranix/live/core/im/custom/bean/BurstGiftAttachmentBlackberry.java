package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/** The attachment of a burst gift (type 31); its data object is kept as received and packed back unchanged. */
public class BurstGiftAttachmentBlackberry extends CustomAttachmentYuzu {
    private JSONObject data = new JSONObject();

    public BurstGiftAttachmentBlackberry(int first, int second) {
        super(first, second);
    }

    @Override
    public JSONObject packData() {
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.data = data == null ? new JSONObject() : data;
    }
}
