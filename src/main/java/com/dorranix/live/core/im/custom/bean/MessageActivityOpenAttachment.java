/*
 * Holds an activity's id, startTime, title and image for a custom IM message. packData writes the
 * four fields under their own names. parseData first hands the data to the parent class, then
 * reads the same four keys into the fields.
 */
package com.dorranix.live.core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class MessageActivityOpenAttachment extends IMCustomAttachment {
    private int id;
    private String image;
    private long startTime;
    private String title;

    public MessageActivityOpenAttachment(int first, int second) {
        super(first, second);
    }

    public int getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("id", Integer.valueOf(this.id));
        data.put("startTime", Long.valueOf(this.startTime));
        data.put("title", this.title);
        data.put("image", this.image);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        // id and startTime are unboxed, so a missing id key throws NullPointerException before
        // startTime, title and image are read. A missing title or image key just leaves null.
        this.id = data.getInteger("id").intValue();
        this.startTime = data.getLong("startTime").longValue();
        this.title = data.getString("title");
        this.image = data.getString("image");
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
