/*
 * Maps six fields of a jewel-box opening notice to and from a flat JSON object under identical
 * keys. A packed instance parsed into a new one therefore gives the same field values. toString
 * prints all six.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

import unnamed.CommonHelper;

//宝箱开启 通知
public class JewelBoxOPenMsgAttachment extends CustomAttachment {
    private String avatar;
    private int boxLevel;
    private long roomId;
    private long roomUid;
    private String topAvatar;
    private long uid;

    public JewelBoxOPenMsgAttachment(int first, int second) {
        super(first, second);
    }

    public String getAvatar() {
        return this.avatar;
    }

    public int getBoxLevel() {
        return this.boxLevel;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public long getRoomUid() {
        return this.roomUid;
    }

    public String getTopAvatar() {
        return this.topAvatar;
    }

    public long getUid() {
        return this.uid;
    }

    @Override
    public JSONObject packData() {
        // Writes the same six keys that parseData reads.
        JSONObject data = new JSONObject();
        data.put("avatar",this.avatar);
        // Numbers are boxed explicitly, so a field never set is written as 0 rather than left out.
        data.put("uid", Long.valueOf(this.uid));
        data.put("roomId", Long.valueOf(this.roomId));
        data.put("boxLevel", Integer.valueOf(this.boxLevel));
        data.put("roomUid", Long.valueOf(this.roomUid));
        data.put("topAvatar", this.topAvatar);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // A failure here is only printed. Fields assigned before the failing key keep their new
        // values, and the rest keep their previous ones. A missing numeric key fails this way,
        // because unboxing a null Integer or Long throws.
        try {
            this.avatar = data.getString("avatar");
            this.roomId = data.getLong("roomId").longValue();
            // Example: with uid absent, avatar and roomId already hold the new message's values,
            // while uid, boxLevel, roomUid and topAvatar still hold the previous message's, so the
            // object mixes two messages.
            this.uid = data.getLong("uid").longValue();
            this.boxLevel = data.getInteger("boxLevel").intValue();
            this.roomUid = data.getLong("roomUid").longValue();
            this.topAvatar = data.getString("topAvatar");
        } catch (Exception e) {
            // The exception is only printed and not rethrown, so the caller gets no signal that
            // parsing stopped partway.
            e.printStackTrace();
        }
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBoxLevel(int boxLevel) {
        this.boxLevel = boxLevel;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setTopAvatar(String topAvatar) {
        this.topAvatar = topAvatar;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // The builder holds every field but topAvatar; topAvatar and the closing brace go to
        // CommonHelper.appendAndBuild, whose String result is returned.
        return CommonHelper.appendAndBuild(new StringBuilder("JewelBoxOPenMsgAttachment{avatar='").append(this.avatar)
                .append("', uid=").append(this.uid).append(", roomId=").append(this.roomId).append(", roomUid=").append(this.roomUid)
                .append(", boxLevel=").append(this.boxLevel).append(", topAvatar="), this.topAvatar, '}');
    }
}
