/*
 * Wraps an ActivityInfo bean as a room message attachment, converting it to and from a fastjson
 * object through JsonParser text.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import unnamed.ActivityInfo;
import unnamed.JsonParser;

public class RoomActivityAttachment extends IMCustomAttachment {

    private ActivityInfo roomActivityBean;

    public RoomActivityAttachment(int first, int second) {
        super(first, second);
    }

    public ActivityInfo getRoomActivityBean() {
        return roomActivityBean;
    }

    @Override
    public JSONObject packData() {
        // Turns the bean into JSON text with JsonParser, then parses that text back into a
        // fastjson JSONObject.
        return JSON.parseObject(new JsonParser().toJson(roomActivityBean));
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);

        // A null data leaves the current bean unchanged.
        if (data != null) {
            roomActivityBean = (ActivityInfo) new JsonParser().fromJson(ActivityInfo.class,  data.toJSONString());
        }
    }

    public void setRoomActivityBean(ActivityInfo roomActivityBean) {
        this.roomActivityBean = roomActivityBean;
    }
}
