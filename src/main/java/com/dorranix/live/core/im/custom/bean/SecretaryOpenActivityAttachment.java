/*
 * Holds an activity notice (id, uid, roomId, erbanNo, start time, title and image) and maps it to
 * and from one flat JSON object whose keys match the field names. The start-time accessors read
 * and write the activityTime field, which packs under "activityTime". The no-argument constructor
 * passes -1 for both superclass values, and a second constructor passes them through.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * @Description: 官方小秘书开始活动
 */
public class SecretaryOpenActivityAttachment extends CustomAttachment {

    private long activityTime;
    private int erbanNo;
    private int id;
    private String image;
    private int roomId;
    private String title;
    private int uid;


    public SecretaryOpenActivityAttachment() {
        super(-1, -1);
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getRoomId() {
        return roomId;
    }

    public long getStartTime() {
        return activityTime;
    }

    public String getTitle() {
        return title;
    }

    public int getUid() {
        return uid;
    }

    @Override
    public JSONObject packData() {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("uid", uid);
        json.put("roomId", roomId);
        json.put("erbanNo", erbanNo);
        json.put("activityTime", activityTime);
        json.put("title", title);
        json.put("image", image);
        return json;
    }

    @Override
    public void parseData(JSONObject data) {
        // Superclass parsing runs first on the same object. Afterwards id, uid, roomId, erbanNo
        // and activityTime must all be present, because unboxing a null Integer or Long throws.
        // Title and image may come back null.
        super.parseData(data);
        id = data.getInteger("id");
        uid = data.getInteger("uid");
        roomId = data.getInteger("roomId");
        erbanNo = data.getInteger("erbanNo");
        activityTime = data.getLong("activityTime");
        title = data.getString("title");
        image = data.getString("image");
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setStartTime(long startTime) {
        this.activityTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public SecretaryOpenActivityAttachment(int first, int second) {
        super(first, second);
    }
}
