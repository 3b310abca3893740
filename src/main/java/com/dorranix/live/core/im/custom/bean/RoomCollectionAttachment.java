/*
 * Carries the room collect flag under one key, "roomCollectStatus", in both packData and
 * parseData.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomCollectionAttachment extends IMCustomAttachment {

    //true 收藏  false 取消收藏
    private boolean roomCollectStatus;

    public RoomCollectionAttachment(int first, int second) {
        super(first, second);
    }

    public boolean isRoomCollectStatus() {
        return roomCollectStatus;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("roomCollectStatus", roomCollectStatus);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // getBoolean returns a Boolean that is unboxed for the setter, so a message without
        // "roomCollectStatus" throws a NullPointerException instead of reading false.
        setRoomCollectStatus(data.getBoolean("roomCollectStatus"));
    }

    public void setRoomCollectStatus(boolean roomCollectStatus) {
        this.roomCollectStatus = roomCollectStatus;
    }
}
