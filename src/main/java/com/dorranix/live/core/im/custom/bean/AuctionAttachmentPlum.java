package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/** The attachment of an auction in the room (type 1); its data object is kept as received and packed back unchanged. */
public class AuctionAttachmentPlum extends CustomAttachmentYuzu {
    private JSONObject data = new JSONObject();

    public AuctionAttachmentPlum(int first, int second) {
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
