/*
 * Carries an invitation for fans to enter a room. roomUid, roomId, title, a cover picture and
 * erbanNo map one to one onto flat JSON keys in packData and parseData.
 */
package com.dorranix.live.core.im.custom.bean.nim;

import com.alibaba.fastjson.JSONObject;
import com.dorranix.live.core.im.custom.bean.CustomAttachment;

import unnamed.StringUtils2;

public class InviteFansEnterRoomAttachment extends CustomAttachment {
    private long roomUid;
    private long roomId;
    private String title;
    /**
     * 封面
     */
    private String pic;
    private long erbanNo;

    public InviteFansEnterRoomAttachment(int first, int second) {
        super(first, second);
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public String getPic() {
        return pic;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("roomUid", roomUid);
        data.put("title", title);
        data.put("roomId", roomId);
        data.put("pic", pic);
        data.put("erbanNo", erbanNo);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // super.parseData is not called. roomUid, roomId and erbanNo must all be present, since a
        // null Long fails when unboxed, while title and pic may be null.
        roomUid = data.getLong("roomUid");
        title = data.getString("title");
        roomId = data.getLong("roomId");
        pic = data.getString("pic");
        erbanNo = data.getLong("erbanNo");
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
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

    @Override
    public String toString() {
        // The text includes roomUid, roomId, title and pic, but erbanNo is not part of it.
        return StringUtils2.concat(new StringBuilder("InviteFriendsEnterRoomAttachment{roomUid=").append(roomUid)
                .append(", roomId=").append(roomId).append(", title='").append(title).append("', pic='"), pic, "'}");
    }
}
