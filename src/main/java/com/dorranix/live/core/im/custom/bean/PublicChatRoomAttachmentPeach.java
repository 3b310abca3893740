package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/** The attachment of a public chat room message (type 15); its data object is kept as received and packed back unchanged. */
public class PublicChatRoomAttachmentPeach extends CustomAttachmentYuzu {
    private JSONObject data = new JSONObject();

    public PublicChatRoomAttachmentPeach(int first, int second) {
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
