/*
 * Holds a shared activity (id, erbanNo, start time, title and image) and converts it to and from a
 * flat JSON object keyed by the field names, so packData output parses back into the same values.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class ShareActivityAttachment extends CustomAttachment {

    private int id;
    private int erbanNo;
    private long startTime;
    private String title;
    private String image;


    public ShareActivityAttachment(int first, int second) {
        super(first, second);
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

    public long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }


    @Override
    public JSONObject packData() {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("erbanNo", erbanNo);
        json.put("startTime", startTime);
        json.put("title", title);
        json.put("image",image);
        return json;
    }

    @Override
    public void parseData(JSONObject data) {
        // Superclass parsing runs first on the same object. Then id, erbanNo and startTime must be
        // present, because unboxing a null Integer or Long throws, while title and image may be
        // null.
        super.parseData(data);
        id = data.getInteger("id");
        erbanNo = data.getInteger("erbanNo");
        startTime = data.getLong("startTime");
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

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
