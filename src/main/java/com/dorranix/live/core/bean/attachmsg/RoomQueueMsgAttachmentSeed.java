package com.dorranix.live.core.bean.attachmsg;

import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.im.custom.bean.IMCustomAttachment;

/**
 * Mic queue message (first 8): the queue operation is the second value, and uid names the member
 * it concerns.
 */
public class RoomQueueMsgAttachmentSeed extends IMCustomAttachment {

    public String uid;

    public RoomQueueMsgAttachmentSeed(int first, int second) {
        super(first, second);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("uid", uid);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        uid = data.getString("uid");
    }
}
