/*
 * Reads a room invitation's roomId, roomUid, title and pic from a custom IM message's data into
 * fields that getters and setters expose.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

//邀请进入房间
public class InviteEnterRoomAttachment extends CustomAttachment {
    private String pic;
    private long roomId;
    private long roomUid;
    private String title;

    public InviteEnterRoomAttachment(int first, int second) {
        super(first, second);
    }

    public String getPic() {
        return this.pic;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public long getRoomUid() {
        return this.roomUid;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public JSONObject packData() {
        return new JSONObject();
    }

    @Override
    public void parseData(JSONObject data) {
        // roomUid is read first and unboxed from getLong, so a missing roomUid key throws
        // NullPointerException before any other field is set. A missing roomId key throws after
        // title has already been stored.
        this.roomUid = data.getLong("roomUid").longValue();
        this.title = data.getString("title");
        this.roomId = data.getLong("roomId").longValue();
        this.pic = data.getString("pic");
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
